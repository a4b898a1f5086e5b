/*
 * Shows the passport fragment's next button when visible is true; otherwise sets it GONE, so it
 * takes no layout space.
 */
package nextbutton

import android.view.View
import ru.melritra.feature.profile.ui.services.fr_images.PassportFragment

class PassportNextButtonSetter(val fragment: PassportFragment) : LoadingListener {

    override fun setNextVisible(visible: Boolean) {
        fragment.fragmentBinding.btnNext.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
