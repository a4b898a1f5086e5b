/*
 * Applies each settings view-model state to the autostart screen. Every state first stops the
 * swipe-refresh indicator. Then one branch sets the loading view, moves the save button through
 * start, success or failure, shows a dialog, or copies loaded settings into the fragment.
 */
package autostartsettings

import android.view.View
import app.concurrent.DateUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment
import app.config.StringRes
import ru.melritra.connect.R.string as StringResources

class DeviceAutostartStateHandler(private val fragment: DeviceAutostartSettingsFragment) :
    Function1<SettingsViewModelState, Unit> {
    override fun invoke(state: SettingsViewModelState) {
        val binding = fragment.fragmentBinding
        binding.swipeRefresh?.isRefreshing = false

        when (state) {
            is SavingSettingsViewModelState -> {
                binding.loadingView?.visibility = View.GONE
                binding.saveButton?.startLoading()
            }
            is SavedSettingsViewModelState -> {
                binding.loadingView?.visibility = View.VISIBLE
                binding.saveButton?.loadingSuccessful()
                // Runs in the fragment's lifecycleScope, so it is cancelled when that lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch { SaveButtonResetJob(fragment) }
            }
            is LoadingSettingsViewModelState -> {
                binding.loadingView?.visibility = View.VISIBLE
            }
            is FailLoadSettingsViewModelState -> {
                binding.loadingView?.visibility = View.GONE
                binding.saveButton?.loadingFailed()

                // An error code takes precedence over a message. With no code and a null or empty
                // message, no dialog is shown.
                if (state.code != null) {
                    DateUtils.showErrorCode(fragment, state.code)
                } else if (!state.message.isNullOrEmpty()) {
                    val title = fragment.getString(StringResources.error_label)
                    DateUtils.showMessageDialog(fragment, title, state.message!!)
                }
            }
            is LoadedSettingsViewModelState -> {
                binding.loadingView?.visibility = View.GONE


                // Null settings bring a dialog only when they came from the server; otherwise the
                // screen is left unchanged.
                if (state.settings == null) {
                    if (state.fromServer) {
                        val title = fragment.getString(StringResources.device_settings_title)
                        val message =
                            fragment.getString(StringRes.settings_does_not_read_message)
                        DateUtils.showMessageDialog(fragment, title, message)
                    }
                } else {
                    // The stored settings are what AutostartAnimationEndListener later writes
                    // autostartEnabled into. The switch and section visibility both take the
                    // loaded flag, with false as the fallback.
                    fragment.alarmSettings = state.settings
                    binding.autostartEnabled.isChecked = state.settings?.autostartEnabled ?: false
                    fragment.setAutostartVisible(state.settings?.autostartEnabled ?: false)
                }
            }
            else -> {}
        }
    }
}
