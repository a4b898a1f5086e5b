package autostart.ui

import app.util.ViewModelLocator
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

/**
 * Fills the day7 row from index 6 (the last of seven entries, zero-based) of the parent's weekly
 * schedule. The parent must be a DeviceAutostartSettingsFragment, or the cast throws.
 */
class Day7SettingsAction(private val fragment: AutostartFragment) : () -> Unit {

    override fun invoke() {
        val value1 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings
            ?.weeklyAutostartSchedule?.get(6)
        // Null settings or schedule skip this binding, and the row keeps its previous value.
        if (value1 != null)
            ViewModelLocator.bindDayEnabled(
                fragment.fragmentBinding.day7,
                value1
            )

        val value2 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value2 != null)
            ViewModelLocator.bindStartTime(
                fragment.fragmentBinding.day7,
                value2
            )

        val value3 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value3 != null)
            ViewModelLocator.bindEndTime(
                fragment.fragmentBinding.day7,
                value3
            )

        val value4 = (fragment.requireParentFragment() as DeviceAutostartSettingsFragment)
            .alarmSettings?.weeklyAutostartSchedule?.get(6)
        if (value4 != null)
            ViewModelLocator.bindMode(
                fragment.fragmentBinding.day7,
                value4
            )
    }
}
