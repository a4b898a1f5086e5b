/*
 * Applies each settings state from the view model to the navigation settings screen, working only
 * through the fragment's binding and helper methods. A loading state shows the loading view. A
 * failure hides it, fails the save button and shows errors. A loaded state stores the settings on
 * the fragment and fills the switches, the activation fields and the UTC offset slider.
 */
package navsettings

import android.view.View
import extensions.showError
import extensions.showUnknownError
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment
import app.config.StringRes
import ru.melritra.ui.views.settings.setValue

class SettingsStateHandler(private val fragment: NavMainSettingsFragment) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {

        // This runs for every state, so the pull-to-refresh spinner stops whichever state arrives.
        fragment.fragmentBinding.swipeRefresh?.apply {
            isRefreshing = false
        }

        when (state) {
            is LoadingSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
            }

            is FailLoadSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.saveButton?.loadingFailed()
                fragment.showUnknownError(state.code)

                // The unknown-error message with the code is always shown. A second error is added
                // only for a non-empty message, which also keeps the !! below from meeting null.
                if (!state.message.isNullOrEmpty()) {
                    val title = fragment.getString(StringResources.error_label)
                    fragment.showError(title, state.message!!)
                }
            }

            is LoadedNavSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                val settings = state.settings
                // Null settings raise a dialog only when they came from the server. Otherwise the
                // screen keeps what it already shows.
                if (settings == null && state.fromServer) {
                    val title = fragment.getString(StringResources.device_settings_title)
                    val message = fragment.getString(StringRes.settings_does_not_read_message)
                    fragment.showError(title, message)
                }

                // A null offset becomes 0; for example, 330 minutes puts the slider at 5.5.
                if (settings != null) {
                    fragment.navSettings = settings
                    // The comparison with true leaves the switch unchecked when the flag is null.
                    fragment.fragmentBinding.ledIndication?.isChecked = settings.ledIndication == true
                    fragment.renderActivationPeriod(settings)
                    fragment.renderActivationTime(settings)
                    fragment.fragmentBinding.autodetectTimezone?.isChecked = settings.autodetectTimezone == true
                    // The offset comes in minutes, the slider shows hours.
                    fragment.fragmentBinding.utcOffset.setValue((settings.utcOffsetValue ?: 0).toFloat() / 60)
                }
            }

            else -> {}
        }
    }
}
