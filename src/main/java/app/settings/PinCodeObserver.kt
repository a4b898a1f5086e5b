/*
 * Shows the received pin in pinCode, or "- - - -" when it is null or empty.
 */
package app.settings

import ru.melritra.feature.settings.ui.SettingsFragment

class PinCodeObserver(
    val fragment: SettingsFragment
) : Function1<String?, Unit> {
    override fun invoke(pin: String?) {
        fragment.fragmentBinding.pinCode.text = if (pin.isNullOrEmpty()) "- - - -" else pin
    }
}
