/*
 * Binds the day6 views to entry 5 of the parent fragment's weeklyAutostartSchedule, the last of
 * the three day binders shown. Each of the four extensions is applied in sequence to a freshly
 * looked-up copy of that same entry.
 */
package autostart.ui

import app.schedule.syncTime1Enable as bindDaySchedule
import app.schedule.syncTime1 as bindDayStartTime
import app.schedule.syncTime2 as bindDayStopTime
import app.schedule.syncTime2Enable as bindDayTemp
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class Day6ScheduleBinder(val fragment: AutostartSettingsFragment2) : () -> Unit {

    /**
     * Each block looks up the parent again and casts it, so a parent of the wrong type throws.
     * Missing settings, a missing schedule or a missing entry just leaves the day6 views as they
     * were.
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
