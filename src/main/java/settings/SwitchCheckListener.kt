/*
 * Stores a switch's checked state into one of the fragment's appViewModel display flags, chosen by
 * the integer type. For types 1, 2 and 4 it also calls showRestartWarning, passing whether the
 * current device is withoutGsm. Any type above 5 sets internalTempEnabled.
 */
package settings

import android.widget.CompoundButton
import restart.showRestartWarning

// type selects which display setting this listener toggles
class SwitchCheckListener(val fragment: DisplaySettingsFragment, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        with(fragment) {
            when (type) {
                0 -> appViewModel.controlSoundEnabled = checked
                1 -> {
                    appViewModel.evBatteryTempEnabled = checked
                    // Comparing withoutGsm with true turns a missing current device into false for
                    // the warning call.
                    showRestartWarning(fragment, appViewModel.currentDevice?.withoutGsm == true)
                }
                2 -> {
                    appViewModel.balanceVisible = checked
                    showRestartWarning(fragment, appViewModel.currentDevice?.withoutGsm == true)
                }
                3 -> appViewModel.showEngineRpm = checked
                4 -> {
                    appViewModel.tpmsEnabled = checked
                    showRestartWarning(fragment, appViewModel.currentDevice?.withoutGsm == true)
                }
                5 -> appViewModel.engineTempEnabled = checked
                else -> appViewModel.internalTempEnabled = checked
            }
        }
    }
}
