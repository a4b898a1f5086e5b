/*
 * Same flow for the fifth row: schedule index 4 is handed, together with the day5 view, to
 * syncTime1Enable, syncTime1, syncTime2 and syncTime2Enable, in that order.
 */
package autostart.ui

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class Day5SettingsAction(private val fragment: SettingsScreen) : () -> Unit {

    override fun invoke() {
        // requireParentFragment throws if this screen has no parent, and the cast fails for any
        // other parent type; a null at any ?. link just skips this sync.
        val value1 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(4)
        if (value1 != null)
            ViewModelLocator.syncTime1Enable(
                fragment.fragmentBinding.day5,
                value1
            )


        // The lookup is repeated for every sync, so each call sees the settings as they stand at
        // that moment.
        val value2 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(4)
        if (value2 != null)
            ViewModelLocator.syncTime1(
                fragment.fragmentBinding.day5,
                value2
            )

        val value3 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(4)
        if (value3 != null)
            ViewModelLocator.syncTime2(
                fragment.fragmentBinding.day5,
                value3
            )

        val value4 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(4)
        if (value4 != null)
            ViewModelLocator.syncTime2Enable(
                fragment.fragmentBinding.day5,
                value4
            )
    }
}
