/*
 * Callback that copies the daily row's first time and its enable flag into the parent screen's
 * alarm settings; nothing is written while those settings are null.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class DailyTimeAction(private val fragment: SettingsScreen) : () -> Unit {
    override fun invoke() {
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.apply {
            autostartDailyTime = fragment.fragmentBinding.daily.time1
        }
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.apply {
            autostartDailyEnabled = fragment.fragmentBinding.daily.time1Enable
        }
    }
}
