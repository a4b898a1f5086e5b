/*
 * Turns a tap on a login-screen button into the action picked by the constructor's mode: open
 * registration, log in, log in with the demo credentials, or ask for a password reset. Every
 * branch acts only through the given fragment.
 */
package app.auth

import ru.melritra.common.viewModel.login.LoginViewModel
import android.view.View
import androidx.navigation.fragment.findNavController
import ru.melritra.connect.R.id as IdRes
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import ru.melritra.connect.R.string as StringResources
import extensions.hideKeyboard
import ru.melritra.feature.login.ui.LoginFragment

internal class LoginClickListener(
    private val fragment: LoginFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            MODE_REGISTER -> {
                hideKeyboard(fragment)
                fragment.findNavController().navigate(IdRes.action_loginFragment_to_registerFragment)
            }
            MODE_LOGIN -> {
                fragment.login()
            }
            MODE_DEMO -> {
                // Puts the demo credentials from string resources into both fields, then logs in
                // the same way MODE_LOGIN does.
                fragment.fragmentBinding.login.setText(StringResources.demo_login)
                fragment.fragmentBinding.password.setText(StringResources.demo_password)

                fragment.login()
            }
            // Any other mode resets the password
            else -> {
                // nonEmpty runs the lambda only when the field is empty. The required-field error
                // then goes on the field, and no reset request is sent.
                if (fragment.fragmentBinding.login.nonEmpty {
                        fragment.fragmentBinding.login?.error = fragment.getString(StringResources.field_required_message)
                    }) {
                    hideKeyboard(fragment)

                    fragment.vm.resetPassword(
                        fragment.fragmentBinding.login.text.toString(),
                        LoginViewModel.CLIENT_ID,
                        LoginViewModel.CLIENT_SECRET
                    )
                }
            }
        }
    }

    /**
     * These constants are private, so callers pass raw numbers; any other value, such as 3, takes
     * the reset branch.
     */
    companion object {
        private const val MODE_REGISTER = 0
        private const val MODE_LOGIN = 1
        private const val MODE_DEMO = 2
    }
}
