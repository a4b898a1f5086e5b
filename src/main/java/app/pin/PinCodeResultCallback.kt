/*
 * Decides what happens to the activity's pending commandHandler after a PIN result. A correct PIN
 * within 60 seconds of requestedAt runs the handler. A correct but late PIN moves the handler to
 * deviceHelper and reopens pinFragment, where PinFragmentLoading.show runs it. A wrong or null
 * result discards the handler and shows requirePinFragment, unless the build does not require a
 * PIN, in which case the handler runs anyway.
 */
package app.pin

import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback
import ru.melritra.connect.MainActivity
import ru.melritra.connect.R

/**
 * Обработчик результата ввода пин-кода.
 */
class PinCodeResultCallback(
    private val activity: MainActivity,
    private val requestedAt: Long
) : PFPinCodeHelperCallback {

    override fun onResult(result: PFResult?) {
        if (result?.result == true) {
            // Код введён корректно
            if (System.currentTimeMillis() - requestedAt > 60000) {
                // Слишком долго, сбросить
                activity.deviceHelper = activity.commandHandler
                activity.commandHandler = null
                activity.navController.navigate(
                    R.id.pinFragment
                )
            } else {
                // Выполнить действие
                activity.commandHandler?.let {
                    // The field is cleared before the call, so a second result cannot run the same
                    // handler.
                    activity.commandHandler = null
                    it()
                }
            }
        } else {
            // Неверный пин-код
            if (BuildConfig.IS_PIN_REQUIRED) {
                activity.commandHandler = null
                activity.navController.popBackStack()
                activity.navController.navigate(
                    R.id.requirePinFragment
                )
            } else {
                activity.commandHandler?.let {
                    activity.commandHandler = null
                    it()
                }
            }
        }
    }
}
