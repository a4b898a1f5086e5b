/*
 * Passes the day2 row of the SettingsScreen binding and entry 1 of the weekly autostart schedule
 * to four sync helpers. That entry comes from the parent DeviceAutostartSettingsFragment. The
 * helpers cover time1, time1's enable flag, time2 and time2's enable flag.
 */
package autostart.ui

import app.schedule.ViewModelLocator.syncTime1Enable as bindDayEnabled
import app.schedule.ViewModelLocator.syncTime2 as bindDayPeriod
import app.schedule.ViewModelLocator.syncTime2Enable as bindDayRepeat
import app.schedule.ViewModelLocator.syncTime1 as bindDayTime
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class DeviceDay2ScheduleAction(val deviceFragment: SettingsScreen) : () -> Unit {
    override fun invoke() {
        // Day2 reads index 1, since day n maps to entry n-1. A null alarmSettings, schedule or
        // entry skips that step's helper. A parent of another type makes the cast throw.
        deviceFragment.requireParentFragment()
            .let { (it as DeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1) }
            ?.let { bindDayEnabled(deviceFragment.fragmentBinding.day2, it) }
        deviceFragment.requireParentFragment()
            .let { (it as DeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1) }
            ?.let { bindDayTime(deviceFragment.fragmentBinding.day2, it) }
        deviceFragment.requireParentFragment()
            .let { (it as DeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1) }
            ?.let { bindDayPeriod(deviceFragment.fragmentBinding.day2, it) }
        deviceFragment.requireParentFragment()
            .let { (it as DeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1) }
            ?.let { bindDayRepeat(deviceFragment.fragmentBinding.day2, it) }
    }

}
