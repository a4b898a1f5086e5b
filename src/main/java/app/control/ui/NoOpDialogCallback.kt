/*
 * Dialog callback for places that need one but should do nothing.
 */
package app.control.ui

import com.afollestad.materialdialogs.MaterialDialog

object NoOpDialogCallback : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // Ничего не делаем
    }
}
