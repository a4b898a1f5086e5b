package app.control.ui

class AddressUpdater(private val fragment: NavFragment) : (String?) -> Unit {
    override fun invoke(address: String?) {
        // Null or empty results are ignored, so the last shown address stays.
        if(!address.isNullOrEmpty())
            fragment.fragmentBinding.address?.setText(address)
    }
}
