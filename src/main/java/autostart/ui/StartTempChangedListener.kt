/*
 * When invoked, it writes the owner's stop-temperature widget back into the parent's
 * alarmSettings: the enable flag unchanged and the value truncated to Int, so 18.6f is stored as
 * 18.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class StartTempChangedListener(private val owner: BluetoothAutostartFragment) : () -> Unit {
    override fun invoke() {
        (owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTempEnabled =
                !owner.fragmentBinding.autostartStopTemp.enable.not()
        (owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTemp =
                owner.fragmentBinding.autostartStopTemp.value.toInt()
    }
}
