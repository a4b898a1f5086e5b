package app.util

import android.view.View
import android.view.animation.AnimationUtils
import ru.melritra.connect.R

object ViewUtils {
    /** The alarm icon blinks to draw the eye. */
    @JvmStatic
    fun showAlarmIcon(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.btn_blink_anim))
    }
}
