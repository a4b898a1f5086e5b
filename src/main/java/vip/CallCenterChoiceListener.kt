/*
 * Handles the choice made in the call-center dialog. Index 0 asks the fragment to request call
 * permission for the number in the call_center_phone_string resource. Any other index navigates
 * from the VIP screen to the call-back screen, using default navigation options and no arguments.
 */
package vip

import app.concurrent.DateUtils
import app.concurrent.findNavController
import app.navigation.navigateWithOptions
import app.misc.requestCallPermission
import app.support.DefaultNavOptions
import com.afollestad.materialdialogs.MaterialDialog
import ru.melritra.connect.R.id as IdRes
import ru.melritra.connect.R.string as StringRes
import ru.melritra.feature.profile.ui.services.vip.VipFragment

class CallCenterChoiceListener(private val fragment: VipFragment): (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        when (index) {
            0 -> fragment.requestCallPermission(fragment.getString(StringRes.call_center_phone_string))
            else -> navigateWithOptions(
                    DefaultNavOptions,
                    false,
                    DateUtils.findNavController(fragment),
                    IdRes.action_pandoraVip_to_reCallFragment,
                    null
            )
        }
    }
}
