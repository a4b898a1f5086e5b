/*
 * Puts a non-empty address into the address view; null or empty input keeps the old text.
 */
package app.control.ui

class AddressTextUpdater(private val fragment: ControlFragment2) : (String?) -> Unit {

    override fun invoke(address: String?) {
        if (!address.isNullOrEmpty()) {
            fragment.fragmentBinding.address?.text = address
        }
    }
}
