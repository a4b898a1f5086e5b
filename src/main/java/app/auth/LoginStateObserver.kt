/*
 * Renders each login view-model state on the login fragment. It drives the login button's loading
 * animation, shows result dialogs, and after a successful login replaces the login screen with the
 * devices navigation graph. Each call first resets the button state, then handles the one state
 * type that matches; null and registration states change nothing further. Password-reset results
 * are shown here too, and after a successful reset the button keeps its success look for one
 * second before it is reset.
 */
package app.auth

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import ru.melritra.connect.R.string as StringRes
import app.push.PushServiceType
import ru.melritra.connect.R.id as DevicesNavGraphIds
import extensions.showErrorCode
import extensions.showErrorDialog
import extensions.showSuccessDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.login.FailLoginViewModelState
import ru.melritra.common.viewModel.login.FailResetPasswordViewModelState
import ru.melritra.common.viewModel.login.GetTokenErrorViewModelState
import ru.melritra.common.viewModel.login.LoadingViewModelState
import ru.melritra.common.viewModel.login.LoginViewModelState
import ru.melritra.common.viewModel.login.SuccessLoginViewModelState
import ru.melritra.common.viewModel.login.SuccessResetPasswordViewModelState
import ru.melritra.feature.login.ui.LoginFragment
import timber.log.Timber

class LoginStateObserver(
    private val fragment: LoginFragment
) : (LoginViewModelState?) -> Unit {

    override fun invoke(state: LoginViewModelState?) {
        // Every state starts with the buttons enabled; only the loading branch disables them.
        with(LoginFragment) { fragment.updateButtonStates(visible = false) }

        when (state) {
            is LoadingViewModelState -> {
                with(LoginFragment) { fragment.updateButtonStates(visible = true) }
                fragment.fragmentBinding.loginButton?.startLoading()
            }
            is FailLoginViewModelState -> {
                fragment.fragmentBinding.loginButton?.loadingFailed()

                // Only a null message falls back to the default text, so an empty message gives an
                // empty dialog body. The token-error branch instead treats an empty message as
                // missing.
                showErrorDialog(
                    fragment,
                    fragment.getString(StringRes.login_label),
                    state.message ?: fragment.getString(StringRes.login_failed_message)
                )

                // The exception is logged at debug level, and only when one is present.
                state.exception?.let(Timber.Forest::d)
            }
            is GetTokenErrorViewModelState -> {
                fragment.fragmentBinding.loginButton?.loadingFailed()

                showErrorDialog(
                    fragment,
                    fragment.getString(StringRes.login_label),
                    if (!state.message.isNullOrEmpty()) state.message!!
                    else fragment.getString(StringRes.get_token_error_message)
                )
            }
            is SuccessLoginViewModelState -> {
                // sendPushToken runs only when no token is stored and the check reports Google
                // services; it gets a no-op action, so nothing here uses its result.
                if (fragment.appVm.pushToken.isNullOrEmpty() && fragment.notificationFactory.checkPlayServices() == PushServiceType.GOOGLE) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { sendPushToken(action = { _ -> }) }
                }

                fragment.fragmentBinding.loginButton?.loadingSuccessful()

                // Popping the login destination first keeps Back from returning to it;
                // launchSingleTop avoids a second copy of the devices graph if it is already on
                // top.
                fragment.findNavController().popBackStack()
                fragment.findNavController().navigate(
                    DevicesNavGraphIds.feature_devices_nav_graph,
                    null,
                    navOptions {
                        launchSingleTop = true
                    }
                )
            }
            is FailResetPasswordViewModelState -> {
                // Shows the error code, then always the fixed reset-error text.
                showErrorCode(fragment, state.code)

                fragment.fragmentBinding.loginButton?.loadingFailed()

                showErrorDialog(
                    fragment,
                    fragment.getString(StringRes.login_label),
                    fragment.getString(StringRes.restore_password_error_message)
                )
            }
            is SuccessResetPasswordViewModelState -> {
                fragment.fragmentBinding.loginButton?.loadingSuccessful()

                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed within that second; isActive guards the reset.
                fragment.lifecycleScope.launch {
                    delay(1000)

                    if (isActive) {
                        fragment.fragmentBinding.loginButton?.reset()
                    }
                }

                showSuccessDialog(
                    fragment,
                    fragment.getString(StringRes.login_label),
                    fragment.getString(StringRes.restore_password_success_message)
                )
            }
            // The registration states belong to the registration screen.
            else -> {}
        }
    }
}
