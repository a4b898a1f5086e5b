package nextbutton

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation.navigateWithOptions
import app.picker2.ImagePickerFragment
import app.support.DefaultNavOptions
import ru.melritra.connect.R.id as IdRes

/**
 * Next of a photo step of the service application. The step must hold all its photos; then the
 * application so far, with these photos added, goes on to the following step. step 9 is the
 * vehicle registration certificate (on to the passport), 10 the client card (on to the
 * certificate), 11 the passport (on to the contact details).
 */
class NextStepClickListener(
    private val fragment: ImagePickerFragment,
    private val step: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // isFull(false) tells the user how many photos are still missing.
        if (!fragment.isFull(false)) return
        val action = when (step) {
            9 -> IdRes.action_ctcFragment_to_passportFragment
            10 -> IdRes.action_clientCardFragment_to_ctcFragment
            else -> IdRes.action_passportFragment_to_contactInfoFragment
        }
        navigateWithOptions(DefaultNavOptions, false, fragment.findNavController(), action, fragment.buildResultBundle())
    }
}
