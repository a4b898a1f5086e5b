/*
 * Handles a missing login value by moving focus to the login field and showing the generic
 * field-required text as a toast; the message it receives is not used.
 */
package app.auth

import ru.melritra.connect.R.string as StringResources
import extensions.requestFocus
import extensions.showToast
import ru.melritra.feature.login.ui.LoginFragment

internal class LoginLoginRequiredAction(
    private val fragment: LoginFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        requestFocus(fragment, fragment.fragmentBinding.login)
        showToast(fragment, fragment.getString(StringResources.field_required_message), true)
    }
}
