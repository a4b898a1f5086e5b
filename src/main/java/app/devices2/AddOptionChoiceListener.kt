/*
 * Acts on the choice made in the add-device dialog built by AddDeviceClickListener, routing by the
 * item's index rather than its text.
 */
package app.devices2

import ru.melritra.connect.R.id as ViewIds
import androidx.navigation.fragment.findNavController as navControllerOf
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.navigation.navigateWithOptions
import androidx.navigation.navOptions
import app.support.DefaultNavOptions
import com.afollestad.materialdialogs.MaterialDialog
import ru.melritra.feature.devices.ui.devices.DevicesFragment

class AddOptionChoiceListener(private val fragment: DevicesFragment) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        when (index) {
            // Adding a device needs a session: without an access token the user is sent to the
            // login graph first, with singleTop so it is not stacked twice.
            0 -> if (fragment.applicationViewModel.accessToken == null) {
                fragment.navControllerOf().navigate(
                    DevicesNavGraphIds.feature_login_nav_graph,
                    null,
                    navOptions { launchSingleTop = true }
                )
            } else {
                navigateWithOptions(
                    DefaultNavOptions, false, fragment.navControllerOf(),
                    ViewIds.action_devicesFragment_to_deviceAddFragment, null
                )
            }
            else -> navigateWithOptions(
                DefaultNavOptions, false, fragment.navControllerOf(),
                ViewIds.action_devicesFragment_to_bluetoothDevicesFragment, null
            )
        }
    }
}
