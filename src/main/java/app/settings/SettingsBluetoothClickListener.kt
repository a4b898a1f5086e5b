/*
 * Click handler whose fixed type chooses a navigation target from the Bluetooth settings screen.
 * Most types pass DefaultNavOptions, false, the value of o0_2.U0 for the fragment, a destination
 * id and null to a0.o0_2.A. NavIds and DevicesNavGraphIds both alias the same R.id class.
 */
package app.settings

import android.view.View
import ru.melritra.connect.R.id as NavIds
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.support.DefaultNavOptions
import androidx.navigation.NavOptions
import app.concurrent.o0_2
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment

class SettingsBluetoothClickListener(
    val fragment: SettingsBluetoothFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 opens the Bluetooth device settings graph, 1 the devices graph, 2
        // editDeviceFragment, 3 app settings and 4 control buttons; every other value, including
        // negatives, opens the Bluetooth settings graph.
        when (type) {
            0 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_bluetooth_device_settings_nav_graph,
                    null
                )
            }
            1 -> {
                // The nav host is looked up again for each call; popBackStack() runs on it before the devices
                // graph is opened.
                o0_2.T0(fragment.requireActivity(), DevicesNavGraphIds.nav_host_fragment).popBackStack()
                // Single-top launch reuses the devices destination when it is already on top
                // rather than stacking a second copy.
                o0_2.T0(fragment.requireActivity(), DevicesNavGraphIds.nav_host_fragment)
                    .navigate(
                        DevicesNavGraphIds.feature_devices_nav_graph,
                        null,
                        NavOptions.Builder().setLaunchSingleTop(true).build()
                    )
            }
            2 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.editDeviceFragment,
                    null
                )
            }
            3 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_app_settings_nav_graph,
                    null
                )
            }
            4 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_control_buttons_settings_nav_graph,
                    null
                )
            }
            else -> {
                // Fallback for any type outside 0 to 4.
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_bluetooth_settings_nav_graph,
                    null
                )
            }
        }
    }
}
