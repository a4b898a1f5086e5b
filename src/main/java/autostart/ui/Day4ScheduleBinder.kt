/*
 * Fills the day4 views from schedule entry 3 of the parent Bluetooth fragment's
 * weeklyAutostartSchedule, so day4 reads 3, day5 reads 4 and day6 reads 5. Four imported binding
 * extensions are called on that entry in turn. As a () -> Unit, the class is run as a plain
 * callback.
 */
package autostart.ui

import app.schedule.syncTime1Enable as bindDaySchedule
import app.schedule.syncTime1 as bindDayStartTime
import app.schedule.syncTime2 as bindDayStopTime
import app.schedule.syncTime2Enable as bindDayTemp
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class Day4ScheduleBinder(val fragment: AutostartSettingsFragment2) : () -> Unit {

    /**
     * Every step repeats the parent cast and the lookup. If the parent has another type, the cast
     * throws before any view changes. A null alarmSettings, schedule or entry skips the binding.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            3
        )?.also {
            fragment.fragmentBinding.day4.bindDaySchedule(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            3
        )?.also {
            fragment.fragmentBinding.day4.bindDayStartTime(it)
        }

        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            3
        )?.also {
            fragment.fragmentBinding.day4.bindDayStopTime(it)
        }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            3
        )?.also {
            fragment.fragmentBinding.day4.bindDayTemp(it)
        }

    }
}
