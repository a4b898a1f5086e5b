/*
 * Copies the periodic autostart enable flag and its interval from the screen's
 * autostartPeriodically control into the alarm settings held by the parent fragment.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class BluetoothPeriodicAction(val bluetoothFragment: AutostartSettingsFragment2) : () -> Unit {
    override fun invoke() {
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings }
                ?.autostartPeriodicallyEnabled = bluetoothFragment.fragmentBinding.autostartPeriodically.enable
        // The parent is fetched again here, and value is passed through toInt() before storing. A
        // null alarmSettings skips this assignment.
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings }
                ?.autostartPeriodicallyTime = bluetoothFragment.fragmentBinding.autostartPeriodically.value.toInt()
    }

}
