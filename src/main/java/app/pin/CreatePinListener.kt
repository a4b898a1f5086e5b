package app.pin

import androidx.navigation.fragment.findNavController
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import ru.melritra.feature.settings.ui.app.CreatePinFragment

/** The lock screen keeps the created PIN itself; once it is made, leave the create-PIN screen. */
class CreatePinListener(private val fragment: CreatePinFragment) : PFLockScreenFragment.OnPFLockScreenCodeCreateListener {
    override fun onCodeCreated(encodedCode: String) {
        fragment.findNavController().popBackStack()
    }
}
