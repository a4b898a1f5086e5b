package controls

import android.os.CountDownTimer
import android.view.animation.AnimationUtils
import ru.melritra.ui.views.buttons.TimeoutImageButton

/**
 * Times one touch of a TimeoutImageButton: after HOLD_DELAY ms the touch is a hold (the button
 * blinks, and a release from then on cancels it); at the timeout the hold has fired.
 */
class TimeoutTimer(private val button: TimeoutImageButton, private val timeout: Int) :
    CountDownTimer(timeout.toLong(), HOLD_DELAY) {

    override fun onTick(millisUntilFinished: Long) {
        if (!button.touchCancelled && timeout - millisUntilFinished >= HOLD_DELAY) {
            button.touchCancelled = true
            button.isSelected = true
            button.startAnimation(AnimationUtils.loadAnimation(button.context, button.animationRes))
            button.listener?.onHold()
        }
    }

    /** The listener's release resets every button, so the fired mark is set after it. */
    override fun onFinish() {
        button.isSelected = false
        button.clearAnimation()
        button.listener?.onTimeout()
        button.timeoutFired = true
    }

    companion object {
        const val HOLD_DELAY = 200L
    }
}
