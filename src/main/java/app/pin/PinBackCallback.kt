package app.pin

import androidx.activity.OnBackPressedCallback
import ru.melritra.connect.PinFragment

/** Back on the PIN screen leaves the app: the screens behind it stay locked. */
class PinBackCallback(private val fragment: PinFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
