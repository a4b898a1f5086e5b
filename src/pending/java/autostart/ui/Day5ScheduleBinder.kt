package autostart.ui

import extensions.bindDaySchedule
import extensions.bindDayStartTime
import extensions.bindDayStopTime
import extensions.bindDayTemp
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

/**
 * Fills the day5 row from schedule entry index 4, counting from zero.
 */
class Day5ScheduleBinder(val fragment: BluetoothAutostartFragment) : () -> Unit {

    /**
     * Each bind re-reads the parent and does nothing when settings, schedule or entry is null. A
     * parent of another type throws ClassCastException.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            4
        )?.also {
            fragment.fragmentBinding.day5.bindDaySchedule(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            4
        )?.also {
            fragment.fragmentBinding.day5.bindDayStartTime(it)
        }

        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            4
        )?.also {
            fragment.fragmentBinding.day5.bindDayStopTime(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            4
        )?.also {
            fragment.fragmentBinding.day5.bindDayTemp(it)
        }

    }
}
