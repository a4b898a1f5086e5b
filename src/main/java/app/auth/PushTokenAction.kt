/*
 * Receives a push token, stores it in the app view model and records it as the push_token custom
 * key in Crashlytics reports.
 */
package app.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.melritra.feature.login.ui.LoginFragment
import ru.melritra.common.viewModel.common.setPushToken

internal class PushTokenAction(
    private val fragment: LoginFragment
) : (String) -> Unit {

    override fun invoke(token: String) {
        fragment.appVm.setPushToken(token)
        FirebaseCrashlytics.getInstance().setCustomKey("push_token", token)
    }
}
