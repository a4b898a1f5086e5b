/*
 * Renders settings view-model states onto the device settings fragment's binding, reaching every
 * view through null-safe calls. Each state first stops the swipe-refresh indicator. Loading shows
 * the spinner and hides the settings block, and failure hides the spinner and reports the error.
 * Loaded hides the spinner and shows the settings block only when settings exist. Any other state
 * changes nothing beyond stopping the refresh indicator.
 */
package app.settings.ui

import android.view.View
import ru.melritra.connect.R.string as StringResources
import app.concurrent.DateUtils
import app.config.StringRes
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment

class DeviceSettingsRenderer(
    val fragment: DeviceSettingsFragment
) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        with(fragment.fragmentBinding) {
            swipeRefresh?.isRefreshing = false
            when (state) {
                is LoadingSettingsViewModelState -> {
                    loadingView?.visibility = View.VISIBLE
                    settings?.visibility = View.GONE
                }
                is FailLoadSettingsViewModelState -> {
                    loadingView?.visibility = View.GONE
                    // An error code takes precedence over a message. With neither a code nor a
                    // non-empty message the failure is silent, and the settings block keeps its
                    // previous visibility.
                    when {
                        state.code != null -> DateUtils.showErrorCode(fragment, state.code)
                        state.message.isNullOrEmpty() -> Unit
                        else -> DateUtils.showDialog(fragment,
                            fragment.getString(StringResources.error_label),
                            state.message!!)
                    }
                }
                is LoadedSettingsViewModelState -> {
                    loadingView?.visibility = View.GONE
                    settings?.visibility = if (state.settings == null) View.GONE else View.VISIBLE
                    // The not-read dialog appears only when null settings came from the server;
                    // null settings from another source just hide the block.
                    if (state.settings == null && state.fromServer) {
                        DateUtils.showDialog(fragment,
                            fragment.getString(StringResources.device_settings_title),
                            fragment.getString(StringRes.settings_does_not_read_message))
                    }
                }
                else -> {}
            }
        }
    }
}
