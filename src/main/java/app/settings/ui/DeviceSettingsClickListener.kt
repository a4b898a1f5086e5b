/*
 * Click handler bound to one position on the device settings screen. The index fixed at
 * construction picks which navigation action runs on the fragment's nav controller. Every branch
 * passes the same DefaultNavOptions, the same false flag and a null final argument, so the
 * branches differ only in the action id. Adding a new screen means adding a branch before the else
 * branch.
 */
package app.settings.ui

import android.view.View
import app.concurrent.DateUtils
import ru.melritra.connect.R.id as NavIds
import app.support.DefaultNavOptions
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment

class DeviceSettingsClickListener(
    val fragment: DeviceSettingsFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Indices 0 to 3 open data, sensors, brivanex and engine settings. Any other value,
        // including out-of-range ones, opens notification settings.
        when (index) {
            // The nav controller is looked up from the fragment on every click rather than being
            // stored by the listener.
            0 -> a0.o0_2.A(
                DefaultNavOptions, false, DateUtils.findNavController(fragment),
                NavIds.action_deviceSettingsFragment_to_deviceDataSettingsFragment, null
                )
            1 -> a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
                NavIds.action_deviceSettingsFragment_to_deviceSensorsSettingsFragment, null)
            2 -> a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
                NavIds.action_deviceSettingsFragment_to_deviceBrivanexSettingsFragment, null)
            3 -> a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
                NavIds.action_deviceSettingsFragment_to_deviceEngineSettingsFragment, null)
            else -> a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
                NavIds.action_deviceSettingsFragment_to_deviceNotificationsSettingsFragment, null)
        }
    }
}
