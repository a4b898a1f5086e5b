package autostart.ui

import extensions.bindDaySchedule
import extensions.bindDayStartTime
import extensions.bindDayStopTime
import extensions.bindDayTemp
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

/**
 * Fills the day6 row from schedule entry index 5, counting from zero.
 */
class Day6ScheduleBinder(val fragment: BluetoothAutostartFragment) : () -> Unit {

    /**
     * Every step re-reads the parent and is skipped when settings, schedule or entry is null. A
     * parent of another type throws ClassCastException.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            5
        )?.also {
            fragment.fragmentBinding.day6.bindDaySchedule(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            5
        )?.also {
            fragment.fragmentBinding.day6.bindDayStartTime(it)
        }

        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            5
        )?.also {
            fragment.fragmentBinding.day6.bindDayStopTime(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            5
        )?.also {
            fragment.fragmentBinding.day6.bindDayTemp(it)
        }

    }
}
