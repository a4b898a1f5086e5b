/*
 * Binds the day5 views to entry 4 of the Bluetooth parent fragment's weekly autostart schedule. It
 * calls the four aliased schedule extensions one after another on that same entry, and it runs
 * whenever the holder invokes it as a no-argument callback.
 */
package autostart.ui

import app.schedule.syncTime1Enable as bindDaySchedule
import app.schedule.syncTime1 as bindDayStartTime
import app.schedule.syncTime2 as bindDayStopTime
import app.schedule.syncTime2Enable as bindDayTemp
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class Day5ScheduleBinder(val fragment: AutostartSettingsFragment2) : () -> Unit {

    /**
     * If the parent is not a BluetoothDeviceAutostartSettingsFragment, the cast throws
     * ClassCastException. A null at alarmSettings, the schedule or entry 4 turns each safe-call
     * chain into a no-op.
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
