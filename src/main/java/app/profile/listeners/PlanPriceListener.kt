/*
 * Updates the plan selection in AddSystemFragment as a NumberPicker value changes. The value n
 * picks the bundle named "plus{n}alarm", which becomes the current bundle, and the cost and profit
 * labels are redrawn from its price.
 */
package app.profile.listeners

import android.view.View
import android.widget.NumberPicker
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment
import app.format.formatPrice

class PlanPriceListener(val fragment: AddSystemFragment) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        fragment.run {
            val bundle = findBundleByName("plus${newVal}alarm") ?: return
            // If either lookup fails, the method returns before touching currentBundle or the
            // labels, so the previous selection stays shown.
            plus1alarm = findBundleByName("plus1alarm") ?: return
            currentBundle = bundle
            fragmentBinding.cost.text = "Подключить за ${bundle.price!!.formatPrice()}/год"
            // Savings are shown only for more than one alarm. For example, with plus1alarm at
            // 1000, plus3alarm at 2500 and newVal 3, the savings are 1000 * 3 - 2500 = 500.
            fragmentBinding.profit.visibility = if (newVal > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Savings compared to buying the single-alarm bundle newVal times
            fragmentBinding.profit.text = "Выгода ${
                (plus1alarm.price!! * newVal - currentBundle.price!!).formatPrice()
            }"
        }
    }

}
