/*
 * Handles taps on the devices screen's add control. Action 0 opens the login graph. Any other
 * action either goes straight to the device-add screen or, when AppConfig.IS_NO_GSM_SUPPORTED is
 * set, shows a single-choice dialog whose pick is handled by AddOptionChoiceListener.
 */
package app.devices2

import android.view.View
import app.devices.AppConfig
import ru.melritra.connect.R.string as StringIds
import ru.melritra.connect.R.id as ViewIds
import androidx.navigation.fragment.findNavController as navControllerOf
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.navigation.navigateWithOptions
import androidx.navigation.navOptions
import app.support.DefaultNavOptions
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import ru.melritra.feature.devices.ui.devices.DevicesFragment

class AddDeviceClickListener(
    private val fragment: DevicesFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // launchSingleTop stops repeated taps from stacking another copy of the login
                // destination on top of one already shown.
                fragment.navControllerOf().navigate(
                    DevicesNavGraphIds.feature_login_nav_graph,
                    null,
                    navOptions { launchSingleTop = true }
                )
            }
            else -> {
                if (!AppConfig.IS_NO_GSM_SUPPORTED) {
                    navigateWithOptions(
                        DefaultNavOptions, false, fragment.navControllerOf(),
                        ViewIds.action_devicesFragment_to_deviceAddFragment, null
                    )
                } else {
                    val dialog = MaterialDialog(fragment.requireContext())
                    // Item order is a contract: AddOptionChoiceListener treats index 0 as adding a
                    // device and any other index as Bluetooth, so reordering these strings means
                    // changing it too.
                    dialog.listItemsSingleChoice(
                        items = listOf(
                            fragment.getString(StringIds.add_device_title),
                            fragment.getString(StringIds.add_bluetooth_menu_title)
                        ),
                        selection = AddOptionChoiceListener(fragment)
                    )
                    dialog.show()
                }
            }

        }
    }
}
