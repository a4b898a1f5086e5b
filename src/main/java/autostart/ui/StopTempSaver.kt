/*
 * Copies the stop-temperature control's enable flag, and then its value, into the parent
 * fragment's alarm settings. toInt truncates the float, so 21.7 is stored as 21. Nothing is
 * written when alarmSettings is null.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class StopTempSaver(val fragment: AutostartStopFragment) : () -> Unit {

    override fun invoke() {
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStopTempEnabled =
            fragment.fragmentBinding.autostartStopTemp.enable
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStopTemp =
            fragment.fragmentBinding.autostartStopTemp.value.toInt()
    }
}
