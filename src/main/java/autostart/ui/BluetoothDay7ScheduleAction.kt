/*
 * Passes the day7 row of the screen's binding and entry 6 of the weekly autostart schedule to four
 * sync helpers. That entry comes from the parent fragment. The helpers cover time1, time1's enable
 * flag, time2 and time2's enable flag.
 */
package autostart.ui

import app.schedule.ViewModelLocator.syncTime1Enable as bindDayEnabled
import app.schedule.ViewModelLocator.syncTime2 as bindDayPeriod
import app.schedule.ViewModelLocator.syncTime2Enable as bindDayRepeat
import app.schedule.ViewModelLocator.syncTime1 as bindDayTime
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class BluetoothDay7ScheduleAction(val bluetoothFragment: AutostartSettingsFragment2) : () -> Unit {
    override fun invoke() {
        // Each step looks up the parent and the entry again. If alarmSettings, the schedule or the
        // entry is null, the outer ?.let does not run and that step is skipped. A parent of
        // another type makes the cast throw.
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6) }
            ?.let { bindDayEnabled(bluetoothFragment.fragmentBinding.day7, it) }
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6) }
            ?.let { bindDayTime(bluetoothFragment.fragmentBinding.day7, it) }
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6) }
            ?.let { bindDayPeriod(bluetoothFragment.fragmentBinding.day7, it) }
        bluetoothFragment.requireParentFragment()
            .let { (it as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6) }
            ?.let { bindDayRepeat(bluetoothFragment.fragmentBinding.day7, it) }
    }

}
