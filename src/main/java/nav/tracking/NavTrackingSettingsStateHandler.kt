/*
 * Reacts to each settings view-model state by updating the nav tracking settings fragment and its
 * binding. It first stops the swipe-refresh spinner, then shows the loading view, reports a load
 * failure, or copies loaded settings into the fragment's switches, slider and text fields. Being a
 * function object, it can be passed directly wherever a (SettingsViewModelState) -> Unit observer
 * is expected. It keeps no state of its own; the loaded branch writes navSettings on the fragment
 * and then reads it back.
 */
package nav.tracking

import androidx.core.view.isVisible
import ru.melritra.connect.R as CommonR
import extensions.handleFailLoadCode
import extensions.showErrorDialog
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment
import ru.melritra.connect.R

/** Applies settings view-model states to the nav tracking settings screen. */
class NavTrackingSettingsStateHandler(private val fragment: NavTrackingSettingsFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        fragment.fragmentBinding.apply {
            // Refresh is stopped before branching, so even a loading state clears the pull spinner
            // while loadingView takes over.
            swipeRefresh?.isRefreshing = false
            when (state) {
                is LoadingSettingsViewModelState -> {
                    loadingView?.isVisible = true
                }
                is FailLoadSettingsViewModelState -> {
                    loadingView?.isVisible = false
                    saveButton?.loadingFailed()
                    // The failure code is handled first; the dialog follows only when message is
                    // non-null and non-empty, so an empty message shows no dialog.
                    fragment.handleFailLoadCode(state.code)
                    if (state.message?.isNotEmpty() == true) {
                        fragment.showErrorDialog(fragment.getString(CommonR.string.error_label), state.message!!)
                    }
                }
                is LoadedNavSettingsViewModelState -> {
                    loadingView?.isVisible = false
                    // When settings is null the elvis branch runs instead, and it warns only if
                    // the state came from the server; otherwise only the loader is hidden.
                    state.settings?.let { settings ->
                        fragment.apply {
                            navSettings = settings
                            enableAccelerometer.isChecked = navSettings?.enableAcelerometr == true
                            enableTrackingMode.isChecked = navSettings?.trackingEnabled == true
                            // navSettings holds the non-null settings assigned just above, which
                            // these two calls receive.
                            showBlockingTimeout(navSettings!!)
                            showTrackingDuration(navSettings!!)
                            // A missing sensitivity becomes 0 and is converted to Float for the
                            // slider value.
                            accelerometrSensitivity.value = (navSettings?.acelerometrSensitivity ?: 0).toFloat()
                            // exitModeValue and heaterType serve as indexes into string arrays,
                            // defaulting to 0 when null; for example, exitModeValue 2 shows the
                            // third entry of exit_mode_values.
                            exitMode?.setText(resources.getStringArray(R.array.exit_mode_values)[state.settings?.exitModeValue
                                ?: 0])
                            heaterType?.setText(resources.getStringArray(R.array.heater_type_array)[state.settings?.heaterType
                                ?: 0])
                            linInputBlock.isChecked = navSettings?.linInputBlock == true
                            rhmBlock.isChecked = navSettings?.rhmBlock == true
                            trackingBlock.isChecked = navSettings?.trackingBlock == true
                        }
                    }
                        ?: run {
                            if (state.fromServer) {
                                fragment.showErrorDialog(fragment.getString(CommonR.string.device_settings_title), fragment.getString(R.string.settings_does_not_read_message))
                            }
                        }
                }
                else -> {}
            }
        }
    }
}
