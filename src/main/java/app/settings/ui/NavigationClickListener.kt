/*
 * Click handler bound to one position on the Bluetooth device settings screen. Index 0 opens
 * sensors and 1 opens brivanex settings, while any other value, including negative ones, opens
 * engine settings. Each private helper runs one navigation action with the same DefaultNavOptions,
 * false flag and null final argument, and looks up the fragment's nav controller at click time.
 */
package app.settings.ui

import android.view.View
import app.concurrent.DateUtils
import ru.melritra.connect.R.id as NavIds
import app.support.DefaultNavOptions
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment

class NavigationClickListener(
    val fragment: BluetoothDeviceSettingsFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> navigateToSensors()
            1 -> navigateToBrivanexSettings()
            else -> navigateToEngineSettings()
        }
    }

    private fun navigateToSensors() {
        a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
            NavIds.action_bluetoothDeviceSettingsFragment_to_bluetoothDeviceSensorsSettingsFragment, null)
    }

    private fun navigateToBrivanexSettings() {
        a0.o0_2.A(
            DefaultNavOptions, false, DateUtils.findNavController(fragment),
            NavIds.action_bluetoothDeviceSettingsFragment_to_bluetoothDeviceBrivanexSettingsFragment, null
        )
    }

    private fun navigateToEngineSettings() {
        // Unlike the other two actions, this action id targets the device engine settings
        // fragment.
        a0.o0_2.A(DefaultNavOptions, false, DateUtils.findNavController(fragment),
            NavIds.action_bluetoothDeviceSettingsFragment_to_deviceEngineSettingsFragment, null)
    }

}
