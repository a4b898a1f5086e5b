/*
 * Handles settings view-model state. Only when the state is loaded and its settings are non-null
 * does it copy the stop temperature, its enable flag and the stop time into the
 * AutostartStopFragment views. Every other state is ignored.
 */
package autostart.ui

import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class SettingsStateObserver(val fragment: AutostartStopFragment) :
    (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        (state as? LoadedSettingsViewModelState)?.also {
            if (it.settings != null) {
                fragment.fragmentBinding.apply {
                    // A missing value falls back to 0 or false. The integers are converted to
                    // Float to match the controls' value type.
                    autostartStopTemp.value = (it.settings?.autostartStopTemp ?: 0).toFloat()
                    autostartStopTemp.enable = it.settings?.autostartStopTempEnabled ?: false
                    autostartStopTime.value = (it.settings?.autostartStopTime ?: 0).toFloat()

                }
            }
        }

    }
}
