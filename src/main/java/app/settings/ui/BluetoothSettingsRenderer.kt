/*
 * Renders settings view-model states onto the Bluetooth device settings fragment's binding. While
 * loading, it hides the engine, brivanex and sensors sections and shows the loading view. Once
 * loaded, it hides the loading view and either shows those sections or, when no settings were
 * read, shows a dialog. Any other state is ignored, and the views are left as they were.
 */
package app.settings.ui

import android.view.View
import ru.melritra.connect.R.string as StringResources
import app.concurrent.DateUtils
import app.config.StringRes
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment

class BluetoothSettingsRenderer(
    val fragment: BluetoothDeviceSettingsFragment
) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        if (state is LoadingSettingsViewModelState) {
            with(fragment.fragmentBinding) {
                swipeRefresh.isRefreshing = false
                engineSettings.visibility = View.GONE
                brivanexSettings.visibility = View.GONE
                sensorsSettings.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }
        } else if (state is LoadedSettingsViewModelState) {
            with(fragment.fragmentBinding) {
                loadingView.visibility = View.GONE
                swipeRefresh.isRefreshing = false
                // With null settings the three sections keep their current visibility, so they
                // stay hidden if a loading state was rendered first.
                if (state.settings == null) {
                    DateUtils.showDialog(fragment,
                        fragment.getString(StringResources.device_settings_title),
                        fragment.getString(StringRes.settings_does_not_read_message))
                } else {
                    engineSettings.visibility = View.VISIBLE
                    brivanexSettings.visibility = View.VISIBLE
                    sensorsSettings.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
            }
        }
    }
}
