/*
 * Stores a new push token in the app view model and sets it as the Crashlytics custom key
 * push_token, so crash reports carry it.
 */
package app.pin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.melritra.connect.MainActivity
import ru.melritra.common.viewModel.common.setPushToken

/**
 * Содержит логику сохранения push-токена.
 */
class PushTokenHandler(
    private val activity: MainActivity
) : (String) -> Unit {

    override fun invoke(token: String) {
        activity.appVm.setPushToken(token)
        FirebaseCrashlytics.getInstance().setCustomKey("push_token", token)
    }
}
