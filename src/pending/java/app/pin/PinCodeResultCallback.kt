package app.pin

import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback
import ru.melritra.connect.MainActivity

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
                activity.navController.i(
                    R.id.pinFragment,
                    null,
                    null
                )
            } else {
                // Выполнить действие
                activity.commandHandler?.let {
                    activity.commandHandler = null
                    it()
                }
            }
        } else {
            // Неверный пин-код
            if (BuildConfig.IS_PIN_REQUIRED) {
                activity.commandHandler = null
                activity.navController.k()
                activity.navController.i(
                    R.id.requirePinFragment,
                    null,
                    null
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
