/*
 * Callback for the fourth day row: it takes entry 3 (zero-based) of the parent screen's weekly
 * autostart schedule and passes it, with the day4 view, to four ViewModelLocator sync helpers in
 * turn: first-time enable, first time, second time, second-time enable.
 */
package autostart.ui

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class Day4SettingsAction(private val fragment: SettingsScreen) : () -> Unit {

    override fun invoke() {
        // The parent must be a DeviceAutostartSettingsFragment or the cast throws; a null
        // alarmSettings or schedule skips only this step.
        val value1 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(3)
        if (value1 != null)
            ViewModelLocator.syncTime1Enable(
                fragment.fragmentBinding.day4,
                value1
            )


        // Each step looks the entry up again instead of reusing value1.
        val value2 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(3)
        if (value2 != null)
            ViewModelLocator.syncTime1(
                fragment.fragmentBinding.day4,
                value2
            )

        val value3 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(3)
        if (value3 != null)
            ViewModelLocator.syncTime2(
                fragment.fragmentBinding.day4,
                value3
            )

        val value4 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(3)
        if (value4 != null)
            ViewModelLocator.syncTime2Enable(
                fragment.fragmentBinding.day4,
                value4
            )
    }
}
