/*
 * Renders settings load states on the autostart screen. A loading state hides the panel and shows
 * the loading view. A loaded state either alerts that settings could not be read, or stores them
 * in the fragment and syncs the switch and panel visibility.
 */
package autostartsettings

import android.view.View
import ru.melritra.connect.R.string as StringResources
import app.config.StringRes
import app.extensions.showAlert
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class AutostartSettingsStateObserver(private val fragment: BluetoothDeviceAutostartSettingsFragment): (SettingsViewModelState) -> Unit {
	override fun invoke(state: SettingsViewModelState) {
		when (state) {
			is LoadingSettingsViewModelState -> {
				fragment.fragmentBinding.apply {
					// Stops the pull-to-refresh indicator so only the loading view marks progress.
					swipeRefresh.isRefreshing = false
					settingsPanel.visibility = View.GONE
					loadingView.visibility = View.VISIBLE
				}
			}

			is LoadedSettingsViewModelState -> {
				fragment.fragmentBinding.apply {
					loadingView.visibility = View.GONE
					swipeRefresh.isRefreshing = false
					if (state.settings == null) {
						// Settings could not be read from the device
						val title = fragment.getString(StringResources.device_settings_title)
						val message = fragment.getString(StringRes.settings_does_not_read_message)
						fragment.showAlert(title, message)
					} else {
						settingsPanel.visibility = View.VISIBLE
						loadingView.visibility = View.GONE
						// Stored before the switch is set, so later saves and the end-of-animation
						// flag update work on these settings.
						fragment.alarmSettings = state.settings
						autostartEnabled.isChecked = state.settings?.autostartEnabled ?: false
						fragment.setAutostartVisible(state.settings?.autostartEnabled ?: false)
					}
				}
			}
		    else -> {}
		}
	}
}
