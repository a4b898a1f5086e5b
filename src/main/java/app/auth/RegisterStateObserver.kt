/*
 * Renders registration view-model states on the registration fragment as the registration button's
 * loading animation plus an error or success dialog. It does not reset any button state first, and
 * it ignores every state while the fragment is detached.
 */
package app.auth

import ru.melritra.connect.R.string as StringRes
import extensions.showErrorCode
import extensions.showErrorDialog
import extensions.showSuccessDialog
import ru.melritra.common.viewModel.login.FailRegisterViewModelState
import ru.melritra.common.viewModel.login.LoadingViewModelState
import ru.melritra.common.viewModel.login.LoginViewModelState
import ru.melritra.common.viewModel.login.SuccessRegisterViewModelState
import ru.melritra.feature.login.ui.RegisterFragment

internal class RegisterStateObserver(
    private val fragment: RegisterFragment
) : (LoginViewModelState?) -> Unit {

    override fun invoke(state: LoginViewModelState?) {
        // getString needs an attached fragment and throws without one, so states that arrive after
        // leaving the screen are dropped.
        if (fragment.isAdded) {
            when (state) {
                is LoadingViewModelState -> {
                    fragment.fragmentBinding.registrationButton?.startLoading()
                }
                is FailRegisterViewModelState -> {
                    // The error code is shown before the dialog. A null or empty message falls
                    // back to the generic registration error text.
                    showErrorCode(fragment, state.code)

                    fragment.fragmentBinding.registrationButton?.loadingFailed()

                    showErrorDialog(
                        fragment,
                        fragment.getString(StringRes.register_label),
                        if (!state.message.isNullOrEmpty()) state.message!!
                        else fragment.getString(StringRes.register_error_message)
                    )
                }
                is SuccessRegisterViewModelState -> {
                    fragment.fragmentBinding.registrationButton?.loadingSuccessful()

                    showSuccessDialog(
                        fragment,
                        fragment.getString(StringRes.register_label),
                        fragment.getString(StringRes.register_success_message)
                    )
                }
                // The login states belong to the login screen.
                else -> {}
            }
        }
    }
}
