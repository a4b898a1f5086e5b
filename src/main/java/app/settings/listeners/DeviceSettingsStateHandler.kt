/*
 * Drives DeviceSensorsSettingsFragment from settings view-model states, covering both saving and
 * loading. Saving and Saved take the save button through start, success and, after one second,
 * reset. Loading hides the settings form behind the loading view. Loaded either reports unreadable
 * settings in a dialog or reveals the form and fills six sensor level controls from the settings.
 * The swipe-refresh spinner is stopped whenever a load starts or finishes, so only the loading
 * view signals progress, and other states are ignored.
 */
package app.settings.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import extensions.showAlertDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment
import ru.melritra.connect.R as SettingsR
import ru.melritra.connect.R

class DeviceSettingsStateHandler(val fragment: DeviceSensorsSettingsFragment) : (SettingsViewModelState) -> Unit {

    override fun invoke(state:SettingsViewModelState) {
        when (state) {
            is SavingSettingsViewModelState -> {
                fragment.run {
                    // saveButton and loadingView are reached with ?. here, so a null view just
                    // skips that step.
                    fragmentBinding.loadingView?.visibility = View.GONE
                    fragmentBinding.saveButton?.startLoading()
                }
            }
            is SavedSettingsViewModelState -> {
                fragment.run {
                    fragmentBinding.loadingView?.visibility = View.VISIBLE
                    fragmentBinding.saveButton?.loadingSuccessful()
                    // Return the button to its initial state shortly after the success animation
                    lifecycleScope.launch {
                        delay(1000)
                        fragmentBinding.saveButton?.reset()
                    }
                }
            }
            is LoadingSettingsViewModelState -> {
                fragment.run {
                    fragmentBinding.swipeRefresh.isRefreshing = (false)
                    fragmentBinding.settings.visibility = View.GONE
                    fragmentBinding.loadingView.visibility = View.VISIBLE
                }
            }
            is LoadedSettingsViewModelState -> {
                fragment.run {
                    fragmentBinding.loadingView.visibility = View.GONE
                    fragmentBinding.swipeRefresh.isRefreshing = (false)
                    // With null settings the form is not made visible here, because only the else
                    // branch shows it; the user sees the dialog instead.
                    if (state.settings == null) {
                        showAlertDialog(
                            getString(R.string.device_settings_title),
                            getString(SettingsR.string.settings_does_not_read_message)
                        )
                    } else {
                        fragmentBinding.settings.visibility = View.VISIBLE
                        fragmentBinding.loadingView.visibility = View.GONE
                        // Each missing level falls back to 0 and is converted to Float for the
                        // control's value. For example, a warning level of 5 becomes 5.0f, and
                        // null becomes 0.0f.
                        fragmentBinding.shockSensorWarningLevel.value =
                            (state.settings?.shockSensorWarningLevel ?: 0).toFloat()
                        fragmentBinding.shockSensorAlarmLevel.value =
                            (state.settings?.shockSensorAlarmLevel ?: 0).toFloat()
                        fragmentBinding.extSensorWarningLevel.value =
                            (state.settings?.extSensorWarningLevel ?: 0).toFloat()
                        fragmentBinding.extSensorAlarmLevel.value =
                            (state.settings?.extSensorAlarmLevel ?: 0).toFloat()
                        // The moving and tilt controls take their values from the settings'
                        // alarm-level fields.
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
