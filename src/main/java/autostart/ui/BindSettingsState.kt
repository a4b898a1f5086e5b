/*
 * Copies loaded settings into the autostart fragment's start-temperature, start-voltage and fuel
 * controls each time a settings state arrives. Any other state, or a loaded state whose settings
 * are null, leaves the controls untouched.
 */
package autostart.ui

import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class BindSettingsState(val fragment: AutostartSettingsFragment) : (Any) -> Unit {
    override fun invoke(p: Any) {
        // The cast throws ClassCastException if anything other than a SettingsViewModelState is
        // passed in.
        val settingsState = p as SettingsViewModelState
        when (settingsState) {
            is LoadedSettingsViewModelState -> {
                settingsState.settings?.let { settings ->
                    val binding = fragment.fragmentBinding

                    // The temperature is held as a whole number and widened for the control, so 5
                    // shows as 5.0. A missing value shows as 0.
                    binding.autostartStartTemp.value = (settings.autostartStartTemp ?: 0).toFloat()

                    binding.autostartStartTemp.enable = settings.autostartStartTempEnabled ?: false

                    binding.autostartStartVoltage.value = settings.autostartStartVoltage ?: 0f

                    binding.autostartStartVoltage.enable = settings.autostartStartVoltageEnabled ?: false

                    // Missing flags fall back to false, so absent settings leave the switches off.
                    binding.considerFuel.isChecked = settings.autostartConsiderFuel ?: false
                }
            }
            else -> {}
        }
    }
}
