/*
 * Click handler that does nothing when invoked, for buttons needing no extra action.
 */
package app.control.ui

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {}
}
