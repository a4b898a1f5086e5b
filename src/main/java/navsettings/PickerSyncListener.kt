/*
 * Keeps the activation-period pickers consistent. After any of them changes, if the days picker is
 * above zero, hours and minutes are set back to zero, so a period is either whole days or hours
 * and minutes. Every id branch does the same thing.
 */
package navsettings

import android.widget.NumberPicker

class PickerSyncListener(private val daysPicker: NumberPicker,
                         private val hoursPicker: NumberPicker,
                         private val minutesPicker: NumberPicker,
                         private val id: Int
): NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (id) {
            0 -> {
                // With days at 1, setting hours to 3 resets hours to 0, so the period stays at
                // 1440 minutes.
                if (daysPicker.value > 0) {
                    hoursPicker.value = 0
                    minutesPicker.value = 0
                }
            }
            1 -> {
                if (daysPicker.value > 0) {
                    hoursPicker.value = 0
                    minutesPicker.value = 0
                }
            }
            else -> {
                if (daysPicker.value > 0) {
                    hoursPicker.value = 0
                    minutesPicker.value = 0
                }
            }
        }
    }
}
