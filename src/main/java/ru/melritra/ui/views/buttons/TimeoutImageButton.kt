/*
 * An image button that reads its own touch events and reports them to a TimeoutListener. A DOWN
 * clears earlier state and starts a TimeoutTimer built with this button and 1200. An UP or CANCEL
 * reports onTap or onCancel unless timeoutFired is true, then stops the timer. Detaching from the
 * window also stops the timer.
 */
package ru.melritra.ui.views.buttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import controls.TimeoutListener
import controls.TimeoutTimer
import ru.melritra.connect.R.anim as AnimIds
import ru.melritra.connect.R.styleable as StyleableIds

open class TimeoutImageButton(context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs), View.OnTouchListener {
    private val timeoutTimer: TimeoutTimer
    internal var listener: TimeoutListener? = null

    val animationRes: Int
    /**
     * Both flags are cleared by resetState; when timeoutFired is true a release reports nothing to
     * the listener.
     */
    var timeoutFired: Boolean = false
    var touchCancelled: Boolean = false

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.TimeoutImageButton)

        val timeout = 1200

        timeoutTimer = TimeoutTimer(this, timeout)
        // Falls back to btn_blink_anim when the layout sets no animation attribute.
        animationRes = typedArray.getResourceId(StyleableIds.TimeoutImageButton_animation, AnimIds.btn_blink_anim)

        typedArray.recycle()

        this.setOnTouchListener(this)
    }

    open fun setListener(listener: TimeoutListener) {
        this.listener = listener
    }

    /**
     * Returning false lets the button's normal touch handling run as well.
     */
    final override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.resetState()
                timeoutTimer.start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An UP keeps touchCancelled as it was, and a new DOWN has already cleared it.
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    touchCancelled = true
                }
                if (!timeoutFired) {
                    if (!touchCancelled) {
                        listener?.onTap()
                    } else {
                        listener?.onCancel()
                    }
                }

                timeoutTimer.cancel()
                this.isSelected = false
            }
        }

        return false
    }

    fun resetState() {
        timeoutFired = false
        touchCancelled = false

        timeoutTimer.cancel()
        this.clearAnimation()
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.timeoutTimer.cancel()
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
