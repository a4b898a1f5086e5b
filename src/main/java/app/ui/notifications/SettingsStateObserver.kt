/*
 * Maps each settings view-model state onto the notifications settings fragment's views. Because it
 * is a function object, it can be passed anywhere a (SettingsViewModelState) -> Unit observer is
 * expected. Saving and saved states drive the save button through loading, success and a delayed
 * reset. A failed load marks the button failed and passes the code and message on through o0_2. A
 * loaded non-null settings value is handed to the fragment's adapter, and all rows are redrawn.
 * Binding views are reached through nullable properties, so an absent view is skipped.
 */
package app.ui.notifications

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.StringRes
import ru.melritra.connect.R.string as StringResources
import app.concurrent.o0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment

class SettingsStateObserver(private val fragment: DeviceNotificationsSettingsFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(viewModelState: SettingsViewModelState) {
        // This runs for every state, including ones no branch matches, so the pull-to-refresh
        // spinner always stops.
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
        when (viewModelState) {
            is SavingSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.saveButton?.startLoading()
            }

            is SavedSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                fragment.fragmentBinding.saveButton?.loadingSuccessful()
                // The reset runs after one second in the fragment's lifecycleScope, so it is
                // cancelled if that lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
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
                // The code is acted on and a non-empty message shown, each once.
                if (viewModelState.code != null) {
                    o0_2.p1(fragment, viewModelState.code)
                }
                // An empty message is dropped, but a whitespace-only message still passes.
                viewModelState.message?.takeIf { !it.isNullOrEmpty() }?.also {
                    o0_2.I2(fragment, fragment.getString(StringResources.error_label), it)
                }
            }

            is LoadedSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                when {
                    viewModelState.settings == null -> {
                        // Missing settings are reported only when fromServer is set; otherwise
                        // this state changes nothing beyond hiding the loading view.
                        if (viewModelState.fromServer) {
                            o0_2.I2(fragment, fragment.getString(StringRes.settings_notifications_label), fragment.getString(StringRes.settings_does_not_read_message))
                        }
                    }

                    else -> {
                        // Replacing settings and then calling notifyDataSetChanged rebinds all
                        // five rows from the new value.
                        fragment.adapter.settings = viewModelState.settings!!
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {}
        }
    }
}
