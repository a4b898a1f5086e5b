package app.pin

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import ru.melritra.connect.PinFragment

/** A right PIN opens the app; a wrong one leaves the lock screen to clear its field and ask again. */
class PinLockListener(private val fragment: PinFragment) : PFLockScreenFragment.OnPFLockScreenLoginListener {
    override fun onCodeInputSuccessful() {
        PinFragmentLoading(fragment).show()
    }

    override fun onPinLoginFailed() {
    }
}
