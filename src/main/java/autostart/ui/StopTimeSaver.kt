/*
 * Writes the stop-time control's value into the parent's alarm settings after toInt truncation, so
 * 14.9 becomes 14. It only writes when alarmSettings is non-null.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class StopTimeSaver(val fragment: AutostartStopFragment) : () -> Unit {

    override fun invoke() {
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStopTime =
            fragment.fragmentBinding.autostartStopTime.value.toInt()
    }
}
