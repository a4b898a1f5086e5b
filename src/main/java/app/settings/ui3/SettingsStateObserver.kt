/*
 * Reacts to each settings view-model state by updating NavSettingsFragment's views. It first
 * always stops the swipe-refresh spinner. A loading state shows the loading view, a failure
 * reports the code and any message, and a loaded state shows or hides the settings section; other
 * states are ignored. Views are reached through nullable binding fields with safe calls, so a
 * missing view is skipped instead of failing.
 */
package app.settings.ui3

import android.view.View
import ru.melritra.connect.R.string as StringResources
import app.config.StringRes
import app.extensions.showAlert
import app.format.showErrorCode
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment

class SettingsStateObserver(
    private val fragment: NavSettingsFragment
) : Function1<SettingsViewModelState, Unit> {

    override fun invoke(observedState: SettingsViewModelState) {
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
        when (observedState) {
            is LoadingSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                fragment.fragmentBinding.settings?.visibility = View.GONE
            }
            is FailLoadSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                observedState.apply {
                    fragment.showErrorCode(code)
                    if (!message.isNullOrEmpty()) {
                        fragment.showAlert(fragment.getString(StringResources.error_label), message!!)
                    }
                }
            }
            is LoadedNavSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.settings?.visibility = if(observedState.settings == null) View.GONE else View.VISIBLE
                // The alert appears only when settings are null and the state is marked
                // fromServer; null settings with fromServer false just hide the section.
                if (observedState.settings == null && observedState.fromServer) {
                    fragment.showAlert(fragment.getString(StringResources.device_settings_title), fragment.getString(StringRes.settings_does_not_read_message))
                }
            }
            else -> {}
        }
    }
}
