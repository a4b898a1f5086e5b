/*
 * Turns each settings view-model state into updates on the phone-settings fragment's views, and
 * can be passed as a state listener. A loading state shows the spinner. A failure hides the
 * spinner, marks the save button failed and reports the error code plus any message. A loaded
 * state stores the settings on the fragment and fills the phone fields and notification switches.
 * States of any other type only stop the swipe refresh.
 */
package app.phonesettings

import android.view.View
import app.concurrent.DateUtils
import app.config.StringRes
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment

class SettingsStateObserver(private val fragment: NavPhoneSettingsFragment) : (SettingsViewModelState) -> Unit {
  override fun invoke(state: SettingsViewModelState) {
    val binding = fragment.fragmentBinding
    // This runs for every state, so any update, loading included, stops the pull-to-refresh
    // indicator, and the separate loading view then shows progress.
    binding.swipeRefresh?.isRefreshing = false
    val loadingView = binding.loadingView
    when (state) {
      is LoadingSettingsViewModelState -> {
        loadingView?.visibility = View.VISIBLE
      }
      is FailLoadSettingsViewModelState -> {
        loadingView?.visibility = View.GONE
        binding.saveButton?.loadingFailed()
        DateUtils.showErrorCode(fragment, state.code)

        val message = state.message
        // A null or empty message is skipped, so only the error code is reported.
        if (!message.isNullOrEmpty())
          DateUtils.showInfoDialog(fragment, fragment.getString(StringResources.error_label), message)
      }
      is LoadedNavSettingsViewModelState -> {
        loadingView?.visibility = View.GONE
        val navSettings = state.settings
        if (navSettings == null) {
          // Missing settings are reported only when they came from the server; a null result from
          // another source leaves the screen unchanged.
          if (state.fromServer) {
            DateUtils.showInfoDialog(
                fragment,
                fragment.getString(StringResources.device_settings_title),
                fragment.getString(StringRes.settings_does_not_read_message)
            )
          }
        } else {
          fragment.navSettings = navSettings

          binding.devicePhone?.let {
            it.text = navSettings.devicePhone
          }

          binding.balancePhone?.let {
            it.text = navSettings.balancePhone
          }

          binding.phone1?.let {
            it.text = navSettings.phone1
          }
          // The flags are nullable, so a switch is checked only when its value is exactly true;
          // null counts as off.
          binding.phone1Enable?.isChecked = navSettings.phone1CoordinatesNotification == true
          binding.phone1EnableBalance?.isChecked = navSettings.phone1BalanceNotification == true

          binding.phone2?.let {
            it.text = navSettings.phone2
          }
          binding.phone2Enable?.isChecked = navSettings.phone2CoordinatesNotification == true
          binding.phone2EnableBalance?.isChecked = navSettings.phone2BalanceNotification == true

          binding.phone3?.let {
            it.text = navSettings.phone3
          }
          binding.phone3Enable?.isChecked = navSettings.phone3CoordinatesNotification == true
          binding.phone3EnableBalance?.isChecked = navSettings.phone3BalanceNotification == true
        }
      }
        else -> {}
    }
  }
}
