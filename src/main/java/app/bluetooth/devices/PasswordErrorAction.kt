/*
 * Marks the password field with the required-field message; the string argument is unused, so
 * every call sets the same error.
 */
package app.bluetooth.devices

import ru.melritra.feature.devices.ui.add.DeviceAddFragment
import ru.melritra.connect.R.string as StringResources

class PasswordErrorAction(private val fragment: DeviceAddFragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        fragment.fragmentBinding.password.error = fragment.getString(StringResources.field_required_message)
    }
}
