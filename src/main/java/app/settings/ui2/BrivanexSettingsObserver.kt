/*
 * Drives the Bluetooth heater settings screen from settings view-model states. Loading hides the
 * form and shows the animated loading view. Loaded hides the loading view and then either reports
 * that settings could not be read, when none arrived, or reveals the form and copies each field
 * into its switch or slider. Other states are ignored.
 */
package app.settings.ui2

import android.view.View
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment
import app.config.StringRes
import extensions.showSimpleMessageDialog

/**
 * Обработчик событий [SettingsViewModelState] для [BluetoothDeviceBrivanexSettingsFragment].
 */
class BrivanexSettingsObserver(
    private val fragment: BluetoothDeviceBrivanexSettingsFragment
) : (SettingsViewModelState) -> Unit {
    override fun invoke(newState: SettingsViewModelState) {
        when (newState) {
            is LoadingSettingsViewModelState -> {
                // Прячу пока настройки
                fragment.fragmentBinding.swipeRefresh.isRefreshing = false
                // The form stays gone until a loaded state that carries settings arrives.
                fragment.fragmentBinding.settings.visibility = View.GONE
                // Показываю анимированный пин
                fragment.fragmentBinding.loadingView.visibility = View.VISIBLE
            }

            is LoadedSettingsViewModelState -> {
                // Убираю анимированный пин
                fragment.fragmentBinding.loadingView.visibility = View.GONE
                // Cleared in both outcomes, so a pull-to-refresh ends whether or not settings were
                // read.
                fragment.fragmentBinding.swipeRefresh.isRefreshing = false
                // A null settings object leaves the form hidden and shows only a message dialog.
                if (newState.settings == null) {
                    fragment.showSimpleMessageDialog(
                        fragment.getString(StringResources.device_settings_title),
                        fragment.getString(StringRes.settings_does_not_read_message)
                    )
                } else {
                    // Открываем все
                    fragment.fragmentBinding.settings.visibility = View.VISIBLE
                    // Убираю анимированный пин
                    fragment.fragmentBinding.loadingView.visibility = View.GONE

                    // Missing fields fall back to unchecked switches and 0 on the sliders.
                    fragment.fragmentBinding.brivanexEnabled.isChecked =
                        newState.settings?.brivanexEnabled ?: false
                    fragment.fragmentBinding.dontStopBrivanex.isChecked =
                        newState.settings?.dontStopBrivanex ?: false
                    // Sliders take floats, so integer settings are widened; for example, 40
                    // becomes 40.0f.
                    fragment.fragmentBinding.brivanexOnTemp.value =
                        newState.settings?.brivanexOnTemp?.toFloat() ?: 0f
                    fragment.fragmentBinding.brivanexTime.value =
                        newState.settings?.brivanexTime?.toFloat() ?: 0f
                    fragment.fragmentBinding.brivanexOffTemp.value =
                        newState.settings?.brivanexOffTemp?.toFloat() ?: 0f
                }
            }
            else -> {}
        }
    }
}
