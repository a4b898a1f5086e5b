/*
 * Handles taps on the autostart screen. A tap either applies the switch state to the panel or
 * sends the loaded settings to the server for the current device.
 */
package autostartsettings

import android.view.View
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

// index 0 toggles the autostart panel, any other index saves the settings
class AutostartClickListener(private val fragment: DeviceAutostartSettingsFragment, private val index: Int): View.OnClickListener {
	override fun onClick(v: View?) {
		when (index) {
			0 -> {
				val binding = fragment.fragmentBinding
				fragment.setAutostartVisible(binding.autostartEnabled.isChecked)
			}
			else -> {
				// Nothing is saved until settings are loaded and a device is selected.
				if (fragment.alarmSettings != null) {
					val currentDevice = fragment.appViewModel.currentDevice
					if (currentDevice != null)
						fragment.settingsViewModel.saveToServer(fragment.alarmSettings!!, currentDevice.id)
				}
			}
		}
	}
}
