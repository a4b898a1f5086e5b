/*
 * Marks the name field with the required-field message; the string argument is unused, so every
 * call sets the same error.
 */
package app.bluetooth.devices

import ru.melritra.feature.devices.ui.add.DeviceAddFragment
import ru.melritra.connect.R.string as StringResources

class NameErrorAction(private val fragment : DeviceAddFragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        fragment.fragmentBinding.name.error = fragment.getString(StringResources.field_required_message)
    }
}
