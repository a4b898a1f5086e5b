/*
 * Resets the save button to its normal state one second after the call starts, if the binding has
 * a save button.
 */
package autostartsettings

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

suspend fun SaveButtonResetJob(fragment: DeviceAutostartSettingsFragment) {
	delay(1000)
	val binding = fragment.fragmentBinding
	binding.saveButton?.reset()
}
