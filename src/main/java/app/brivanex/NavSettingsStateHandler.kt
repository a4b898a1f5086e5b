/*
 * When the view model reports LoadedNavSettingsViewModelState with non-null settings, copies the
 * heater stop temperature, its enable flag and the stop time into NavHeaterSettingsFragment's
 * widgets. All other states are ignored.
 */
package app.brivanex

import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class NavSettingsStateHandler(private val fragment: NavHeaterSettingsFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        when (state) {

            is LoadedNavSettingsViewModelState -> state.settings?.apply {

                // binding is lateinit, so this needs onCreateView to have run first. The int
                // settings become floats for the widgets: 45 becomes 45.0.
                fragment.binding.apply {
                    heaterStopTemp.value = (state.settings?.heaterStopTemp ?: 0).toFloat()
                    heaterStopTemp.enable =state.settings?.heaterStopTempEnabled ?: false
                    heaterStopTime.value = (state.settings?.heaterStopTime ?: 0).toFloat()
                }



            }


            else -> {}
        }
    }
}
