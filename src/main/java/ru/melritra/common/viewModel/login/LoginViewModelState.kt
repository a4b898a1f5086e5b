/*
 * Defines the states the login view model posts: loading, and the outcome of the token, login,
 * password reset and registration calls. Failures carry the server's message and, for reset and
 * registration, its code, or the exception for login.
 */
package ru.melritra.common.viewModel.login

/** The login and registration screens' states. */
sealed class LoginViewModelState

class LoadingViewModelState : LoginViewModelState()

class SuccessLoginViewModelState : LoginViewModelState()

data class FailLoginViewModelState(val message: String?, val exception: Throwable?) : LoginViewModelState()

data class GetTokenErrorViewModelState(val message: String?) : LoginViewModelState()

class SuccessResetPasswordViewModelState : LoginViewModelState()

data class FailResetPasswordViewModelState(val code: Int?, val message: String?) : LoginViewModelState()

class SuccessRegisterViewModelState : LoginViewModelState()

data class FailRegisterViewModelState(val code: Int?, val message: String?) : LoginViewModelState()
