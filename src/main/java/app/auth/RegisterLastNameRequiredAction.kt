/*
 * Marks the registration form's last-name field with the field-required error; the message passed
 * in is not used.
 */
package app.auth

import ru.melritra.connect.R.string as StringResources
import ru.melritra.feature.login.ui.RegisterFragment

internal class RegisterLastNameRequiredAction(
    private val fragment: RegisterFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.fragmentBinding.lastName.error = fragment.getString(StringResources.field_required_message)
    }
}
