/*
 * Callback for the seventh and last day row: schedule index 6, the highest index used by the day
 * callbacks, goes with the day7 view through syncTime1Enable, syncTime1, syncTime2 and
 * syncTime2Enable.
 */
package autostart.ui

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class Day7SettingsAction(private val fragment: SettingsScreen) : () -> Unit {

    override fun invoke() {
        // Throws if the parent fragment is absent or of another type; a null alarmSettings or
        // schedule makes this step do nothing.
        val value1 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings
            ?.weeklyAutostartSchedule?.get(6)
        if (value1 != null)
            ViewModelLocator.syncTime1Enable(
                fragment.fragmentBinding.day7,
                value1
            )

        // Re-reading the parent's settings for each call means every sync works on the current
        // state, not a value captured at the start.
        val value2 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value2 != null)
            ViewModelLocator.syncTime1(
                fragment.fragmentBinding.day7,
                value2
            )

        val value3 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value3 != null)
            ViewModelLocator.syncTime2(
                fragment.fragmentBinding.day7,
                value3
            )

        val value4 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value4 != null)
            ViewModelLocator.syncTime2Enable(
                fragment.fragmentBinding.day7,
                value4
            )
    }
}
