/*
 * Animation listener for a blink: on start it shows the holder's idle engine drawable and raises
 * the shared blinking flag, and on end it clears the image and lowers that flag.
 */
package app.dordadex

import android.view.animation.Animation
import android.widget.ImageView

class ImageFadeListener(
    private val view: ImageView,
    private val holder: CarStatusDrawables
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        view.setImageResource(0)
        holder.blinking = false
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        view.setImageDrawable(holder.engineIdle)
        holder.blinking = true
    }
}
