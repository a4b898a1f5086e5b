/*
 * Drives BluetoothDeviceSensorsSettingsFragment from settings loading states only, with no save
 * handling here. Loading hides the settings form and shows the loading view. Loaded hides the
 * loading view and either shows a dialog when no settings were read or reveals the form and fills
 * six sensor level controls. Other states, including any save states, are ignored.
 */
package app.settings.listeners

import android.view.View
import extensions.showAlertDialog
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment
import ru.melritra.connect.R as SettingsR
import ru.melritra.connect.R

class SensorsStateHandler(val fragment: BluetoothDeviceSensorsSettingsFragment) : (SettingsViewModelState) -> Unit {

    override fun invoke(state:SettingsViewModelState) {
        when (state) {
            is LoadingSettingsViewModelState -> {
                fragment.run {
                    // Stopping the pull-to-refresh spinner leaves the loading view as the only
                    // progress indicator while settings load.
                    fragmentBinding.swipeRefresh.isRefreshing = (false)
                    fragmentBinding.settings.visibility = View.GONE
                    fragmentBinding.loadingView.visibility = View.VISIBLE
                }
            }
            is LoadedSettingsViewModelState -> {
                fragment.run {
                    fragmentBinding.loadingView.visibility = View.GONE
                    fragmentBinding.swipeRefresh.isRefreshing = (false)
                    // Null settings leave the form as the loading branch left it, without making
                    // it visible.
                    if (state.settings == null) {
                        showAlertDialog(
                            getString(R.string.device_settings_title),
                            getString(SettingsR.string.settings_does_not_read_message)
                        )
                    } else {
                        fragmentBinding.settings.visibility = View.VISIBLE
                        fragmentBinding.loadingView.visibility = View.GONE
                        // Missing levels default to 0 and become Float for the controls; for
                        // example, a shock warning level of 3 sets the control to 3.0f.
                        fragmentBinding.shockSensorWarningLevel.value =
                            (state.settings?.shockSensorWarningLevel ?: 0).toFloat()
                        fragmentBinding.shockSensorAlarmLevel.value =
                            (state.settings?.shockSensorAlarmLevel ?: 0).toFloat()
                        fragmentBinding.extSensorWarningLevel.value =
                            (state.settings?.extSensorWarningLevel ?: 0).toFloat()
                        fragmentBinding.extSensorAlarmLevel.value =
                            (state.settings?.extSensorAlarmLevel ?: 0).toFloat()
                        // The moving and tilt controls are fed from the alarm-level fields of the
                        // settings.
                        fragmentBinding.movingSensorLevel.value =
                            (state.settings?.movingSensorAlarmLevel ?: 0).toFloat()
                        fragmentBinding.tiltSensorLevel.value =
                            (state.settings?.tiltSensorAlarmLevel ?: 0).toFloat()
                    }
                }
            }
            else -> {}
        }
    }

}
