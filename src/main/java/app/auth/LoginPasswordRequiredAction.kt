/*
 * Handles a missing password by moving focus to the password field and showing the generic
 * field-required text as a toast; the message it receives is not used.
 */
package app.auth

import ru.melritra.connect.R.string as StringResources
import extensions.requestFocus
import extensions.showToast
import ru.melritra.feature.login.ui.LoginFragment

internal class LoginPasswordRequiredAction(
    private val fragment: LoginFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        requestFocus(fragment, fragment.fragmentBinding.password)
        showToast(fragment, fragment.getString(StringResources.field_required_message), true)
    }
}
