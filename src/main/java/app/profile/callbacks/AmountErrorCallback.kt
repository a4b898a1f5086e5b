/*
 * Callback that ignores the string it receives and sets the balance fragment's amount field error
 * to the required-field message.
 */
package app.profile.callbacks

import ru.melritra.connect.R.string as StringResources
import ru.melritra.feature.profile.ui.BalanceFragment

class AmountErrorCallback(val fragment: BalanceFragment) : (String) -> Unit {

    override fun invoke(p1: String) {
        fragment.fragmentBinding.amount.error = fragment.getString(StringResources.field_required_message)
    }
}
