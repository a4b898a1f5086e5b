/*
 * Maps the choice made in the three-item phone dialog to a fixed number and asks the fragment to
 * request call permission for it. Indexes outside 0 to 2 do nothing.
 */
package vip

import com.afollestad.materialdialogs.MaterialDialog
import app.misc.requestCallPermission
import ru.melritra.feature.profile.ui.services.vip.VipFragment

class PhoneChoiceListener(private val fragment: VipFragment) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) =
        when (index) {
            0 -> fragment.requestCallPermission("+78005557767")
            1 -> fragment.requestCallPermission("+78002507262")
            2 -> fragment.requestCallPermission("+78003330452")
            else -> {
            }
        }
}
