/*
 * Animates the control layout between its full-screen and normal map constraint sets, using sets
 * the fragment already holds. It runs as a Boolean callback, and each call starts a ChangeBounds
 * transition lasting 1200 ms.
 */
package app.control2

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.control.ui.DefaultTransitionListener as TransitionEndListener

internal class LayoutTransitionHandler(
    private val layout: ConstraintLayout,
    private val fragment: DeviceControlFragment
) : (Boolean) -> Unit {
    override fun invoke(fullScreen: Boolean) {
        val transition = ChangeBounds()
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        transition.duration = 1200
        transition.addListener(TransitionEndListener())
        // The delayed transition must begin before applyTo, so the constraint change is captured
        // and animated rather than jumping.
        TransitionManager.beginDelayedTransition(layout, transition)
        if (fullScreen) {
            fragment.fullscreenMapConstraintSet.applyTo(layout)
        } else {
            fragment.normalMapConstraintSet.applyTo(layout)
        }
    }
}
