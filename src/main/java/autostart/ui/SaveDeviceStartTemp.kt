/*
 * Writes the start-temperature switch and value from this screen into the parent
 * DeviceAutostartSettingsFragment's alarm settings.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class SaveDeviceStartTemp(val fragment: AutostartSettingsFragment) : () -> Unit {
    /**
     * Nothing is written when alarmSettings is null. toInt truncates toward zero, so 5.7 is saved
     * as 5 and -3.9 as -3.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStartTempEnabled =
            fragment.fragmentBinding.autostartStartTemp.enable
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStartTemp =
            fragment.fragmentBinding.autostartStartTemp.value.toInt()
    }
}
