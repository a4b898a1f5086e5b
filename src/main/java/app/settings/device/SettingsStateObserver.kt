/*
 * Maps each settings view-model state onto the device settings screen: the loading overlay, the
 * save button's progress animation, the error dialogs, and the switches and sliders that hold the
 * values. An instance is a plain function of the state, so it can be handed to whatever emits
 * states and is called once per state. It keeps no state of its own and works only through the
 * fragment's binding, whose views are mostly nullable and are skipped when absent.
 */
package app.settings.device

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.concurrent.showErrorCode
import app.concurrent.showErrorMessage
import ru.melritra.connect.R.string as StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment
import app.config.StringRes

class SettingsStateObserver(private val fragment: DeviceDataSettingsFragment) : Function1<SettingsViewModelState, Unit> {
    override fun invoke(state: SettingsViewModelState) {
        // Every state, including any type not handled below, first stops the pull-to-refresh
        // spinner.
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
        if (state is SavingSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.GONE
            fragment.fragmentBinding.saveButton?.startLoading()
        } else if (state is SavedSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
            fragment.fragmentBinding.saveButton?.loadingSuccessful()
            // Return the save button to its idle look after a short pause
            fragment.lifecycleScope.launch {
                // lifecycleScope is cancelled when the fragment is destroyed, so the reset is
                // dropped rather than touching a view that is gone.
                delay(1000)
                fragment.fragmentBinding.saveButton?.reset()
            }
        } else if (state is LoadingSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
        } else if (state is FailLoadSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.GONE
            fragment.fragmentBinding.saveButton?.loadingFailed()
            // The code is acted on and a non-empty message shown, each once.
            if (state.code != null) {
                showErrorCode(fragment, state.code)
            }
            if (!state.message.isNullOrEmpty()) {
                showErrorMessage(fragment, fragment.getString(StringResources.error_label), state.message!!)
            }
        } else if (state is LoadedSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.GONE
            val settings = state.settings
            // A null settings object raises a dialog only when it came from the server; otherwise
            // the screen keeps its current values.
            if (settings == null) {
                if (state.fromServer) {
                    showErrorMessage(fragment, fragment.getString(StringResources.device_settings_title),
                        fragment.getString(StringRes.settings_does_not_read_message))
                }
            } else {
                // Missing fields fall back to false or 0. For example, a null utcOffset puts the
                // slider at 0.0, and a utcOffset of 3 puts it at 3.0.
                fragment.fragmentBinding.alarmEventEnabled?.isChecked = settings.enabledAlarmEvent ?: false

                fragment.fragmentBinding.roamingEnabled?.isChecked = settings.enableRoaming ?: false
                fragment.fragmentBinding.enableReconnect?.isChecked = settings.enableGsmReconnect ?: false
                // utcOffset and saveModeTime are accessed without ?., so these two views must be
                // present in the binding.
                fragment.fragmentBinding.utcOffset.value = (settings.utcOffset ?: 0).toFloat()
                fragment.fragmentBinding.saveModeTime.value = (settings.saveModeTime ?: 0).toFloat()
            }
        }
    }
}
