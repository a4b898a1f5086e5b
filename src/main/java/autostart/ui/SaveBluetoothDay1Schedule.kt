/*
 * Writes the first day row of this screen into entry 0 of the parent's weekly autostart schedule.
 * It uses the imported functions saveDayState, saveDayStartTime, saveDayStopTime and
 * saveDayOptions, in that order. The parent must be a BluetoothDeviceAutostartSettingsFragment, or
 * the cast throws.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment
import app.schedule.syncTime2Enable as saveDayOptions
import app.schedule.syncTime1 as saveDayStartTime
import app.schedule.syncTime1Enable as saveDayState
import app.schedule.syncTime2 as saveDayStopTime

class SaveBluetoothDay1Schedule(val fragment: AutostartSettingsFragment2) : () -> Unit {
    /**
     * Each step looks up the parent and the entry again, and it is skipped when alarmSettings, the
     * schedule or the entry is null.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            0
        )
            ?.let { fragment.fragmentBinding.day1.saveDayState(it) }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            0
        )
            ?.let { fragment.fragmentBinding.day1.saveDayStartTime(it) }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            0
        )
            ?.let { fragment.fragmentBinding.day1.saveDayStopTime(it) }
        (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(
            0
        )
            ?.let { fragment.fragmentBinding.day1.saveDayOptions(it) }
    }
}
