/*
 * Runs when OK is pressed on the activation-period sheet. It folds the three pickers into one
 * total in minutes, stores that on the fragment's loaded navSettings and re-renders it. If
 * navSettings was never loaded, the choice is dropped.
 */
package navsettings

import android.view.View
import android.widget.NumberPicker

import com.marcoscg.dialogsheet.DialogSheet

import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment

class ActivationPeriodListener(
    private val fragment: NavMainSettingsFragment,
    private val daysPicker: NumberPicker,
    private val hoursPicker: NumberPicker,
    private val minutesPicker: NumberPicker
) : DialogSheet.OnPositiveClickListener {
    override fun onClick(v: View?) {
        if (fragment.navSettings != null) {
            // The days value is the picker's index, used here as a day count: days 1, hours 2 and
            // minutes 5 give 1440 + 120 + 5 = 1565.
            val minutes = daysPicker.value * 24 * 60 + hoursPicker.value * 60 + minutesPicker.value
            fragment.navSettings!!.activationPeriodValue = minutes
            fragment.renderActivationPeriod(fragment.navSettings!!)
        }
    }
}
