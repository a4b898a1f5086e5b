/*
 * When invoked, it stores the owner's stop-time widget value in the parent's alarmSettings,
 * truncated to Int, so 12.8f becomes 12.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class StartTimeChangedListener(private val owner: BluetoothAutostartFragment) : () -> Unit {
    override fun invoke() {
        (owner.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStopTime =
                owner.fragmentBinding.autostartStopTime.value.toInt()
    }
}
