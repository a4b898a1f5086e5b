package app.pin

import androidx.navigation.fragment.findNavController
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import ru.melritra.connect.RequirePinFragment

/** The lock screen keeps the created PIN itself; once it is made, the app opens. */
class RequirePinListener(private val fragment: RequirePinFragment) : PFLockScreenFragment.OnPFLockScreenCodeCreateListener {
    override fun onCodeCreated(encodedCode: String) {
        fragment.findNavController().popBackStack()
    }
}
