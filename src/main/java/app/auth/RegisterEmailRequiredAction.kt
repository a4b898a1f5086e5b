/*
 * Marks the registration form's email field with the field-required error; the message passed in
 * is not used.
 */
package app.auth

import ru.melritra.connect.R.string as StringResources
import ru.melritra.feature.login.ui.RegisterFragment

internal class RegisterEmailRequiredAction(
    private val fragment: RegisterFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.fragmentBinding.email.error = fragment.getString(StringResources.field_required_message)
    }
}
