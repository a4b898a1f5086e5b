/*
 * Callback for the sixth day row, reading schedule index 5 and passing it with the day6 view to
 * the four ViewModelLocator sync helpers, first-time enable through second-time enable.
 */
package autostart.ui

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class Day6SettingsAction(private val fragment: SettingsScreen) : () -> Unit {

    override fun invoke() {
        // Fails with an exception when the parent is missing or is not a
        // DeviceAutostartSettingsFragment; when alarmSettings or the schedule is null, this sync
        // is simply left out.
        val value1 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(5)
        if (value1 != null)
            ViewModelLocator.syncTime1Enable(
                fragment.fragmentBinding.day6,
                value1
            )


        // The entry is fetched anew here rather than taken from value1, and the same holds for the
        // two steps below.
        val value2 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(5)
        if (value2 != null)
            ViewModelLocator.syncTime1(
                fragment.fragmentBinding.day6,
                value2
            )

        val value3 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(5)
        if (value3 != null)
            ViewModelLocator.syncTime2(
                fragment.fragmentBinding.day6,
                value3
            )

        val value4 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(5)
        if (value4 != null)
            ViewModelLocator.syncTime2Enable(
                fragment.fragmentBinding.day6,
                value4
            )
    }
}
