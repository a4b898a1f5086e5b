/*
 * Works as a settings-state callback for a BluetoothAutostartFragment. On a loaded state, and only
 * while that fragment is added, it copies the stop temperature, its enabled flag and the stop time
 * from the parent's alarmSettings into the owner's widgets.
 */
package autostart.ui

import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class SettingsStateObserver2(private val owner: BluetoothAutostartFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        if (state is LoadedSettingsViewModelState) {
            if (owner.isAdded) {
                // Int values are widened to Float for the widgets, and a null alarmSettings shows
                // 0f with the flag off.
                owner.fragmentBinding.autostartStopTemp.value =
                        ((owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTemp
                                ?: 0).toFloat()
                owner.fragmentBinding.autostartStopTemp.enable =
                        (owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTempEnabled
                                ?: false

                owner.fragmentBinding.autostartStopTime.value =
                        ((owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTime
                                ?: 0).toFloat()
            }

        }
    }
}
