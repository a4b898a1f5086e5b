/*
 * Copies the daily time and its enable flag from the screen's daily control into the alarm
 * settings held by the parent fragment.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class BluetoothDailyTimeAction(val bluetoothFragment: AutostartSettingsFragment2) : () -> Unit {
    override fun invoke() {
        // The cast throws if the parent is another fragment type, and a null alarmSettings skips
        // the assignment.
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings }
                ?.autostartDailyTime = bluetoothFragment.fragmentBinding.daily.time1
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings  }
            ?.autostartDailyEnabled = bluetoothFragment.fragmentBinding.daily.time1Enable
    }
}
