/*
 * Maps each settings view-model state onto the fragment's views. Every state first stops the
 * swipe-refresh spinner. Saving starts the save button's progress. Saved marks it successful and
 * resets it later on the fragment's lifecycle scope. Loading shows the loading view. Failure marks
 * the button failed and passes a code or message to o0_2. Loaded settings are stored in the
 * fragment and drive the heater switch and its animation.
 */
package brivanex.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import ru.melritra.connect.R.string as StringResources
import app.concurrent.o0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment
import app.config.StringRes

class NavBrivanexStateObserver(
  private val fragment: NavBrivanexSettingsFragment
) : (SettingsViewModelState) -> Unit {

  override fun invoke(state: SettingsViewModelState) {
    fragment.fragmentBinding.also {
      // Cleared for every state, so a pull-to-refresh never keeps spinning, whatever the outcome.
      it.swipeRefresh?.isRefreshing = false
    }

    when (state) {
      is SavingSettingsViewModelState -> {
        fragment.fragmentBinding.loadingView?.visibility = View.GONE
        fragment.fragmentBinding.saveButton?.startLoading()
      }
      is SavedSettingsViewModelState -> {
        fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
        fragment.fragmentBinding.saveButton?.loadingSuccessful()
        // Reset the save button a second later
        fragment.lifecycleScope.launch {
          // Runs in lifecycleScope, so the pending reset is cancelled if the fragment's lifecycle
          // is destroyed first.
          delay(1000L)
          fragment.fragmentBinding.saveButton?.reset()
        }
      }
      is LoadingSettingsViewModelState -> {
        fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
      }
      is FailLoadSettingsViewModelState -> {
        fragment.fragmentBinding.loadingView?.visibility = View.GONE
        fragment.fragmentBinding.saveButton?.loadingFailed()

        fragment.apply {
          when {
            // A code wins over a message; with neither, only the failed button signals the error.
            state.code != null -> {
              o0_2.p1(this, state.code)
            }
            !state.message.isNullOrEmpty() -> {
              o0_2.I2(
                this, getString(StringResources.error_label),
                state.message!!
              )
            }
          }
        }

      }
      is LoadedNavSettingsViewModelState -> {
        fragment.fragmentBinding.loadingView?.visibility = View.GONE

        when (state.settings) {
          null -> {
            // Null settings are only reported when they came from the server; otherwise the screen
            // is left unchanged.
            if (state.fromServer) {
              o0_2.I2(
                fragment,
                fragment.getString(StringResources.device_settings_title),
                fragment.getString(StringRes.settings_does_not_read_message)
              )
            }
          }
          else -> {
            // Stored first so the animation listener and save click use these settings; a null
            // heaterEnabled counts as off.
            fragment.navSettings = state.settings
            fragment.fragmentBinding.heaterEnabled.isChecked =
              state.settings?.heaterEnabled ?: false
            fragment.animateHeaterSettings(
              state.settings?.heaterEnabled ?: false
            )
          }
        }
      }
        else -> {}
    }
  }
}
