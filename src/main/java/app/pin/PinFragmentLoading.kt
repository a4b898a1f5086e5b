/*
 * Dims the PIN screen, shows the loading view and pops the back stack through o0_2.U0. It then
 * clears and runs any action the activity parked in deviceHelper, such as a command held back
 * after a late PIN entry.
 */
package app.pin

import android.view.View
import app.concurrent.o0_2
import ru.melritra.connect.MainActivity
import ru.melritra.connect.PinFragment

/**
 * Показ состояния загрузки.
 */
class PinFragmentLoading(
    private val fragment: PinFragment
) {
    /** Показать состояние загрузки */
    fun show() {
        fragment.binding.pinFragment.alpha = 0.3F
        fragment.binding.loadingView.visibility = View.VISIBLE

        o0_2.U0(fragment).popBackStack()

        (fragment.activity as? MainActivity)?.let { activity ->
            activity.deviceHelper?.let {
                activity.deviceHelper = null
                it()
            }
        }
    }
}
