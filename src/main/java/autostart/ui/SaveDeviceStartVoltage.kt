/*
 * Writes the start-voltage switch and value into the parent DeviceAutostartSettingsFragment's
 * alarm settings.
 */
package autostart.ui

import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class SaveDeviceStartVoltage(val fragment: AutostartSettingsFragment) : () -> Unit {
    /**
     * The voltage is kept as a fraction and copied unchanged. A null alarmSettings skips both
     * assignments.
     */
    override fun invoke() {
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltageEnabled =
            fragment.fragmentBinding.autostartStartVoltage.enable
        (fragment.requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltage =
            fragment.fragmentBinding.autostartStartVoltage.value
    }
}
