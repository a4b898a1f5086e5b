package ru.melritra.ui.maps.views

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/** Holds a map view and tells its listener when a finger touches the map and when it is lifted. */
class TouchableWrapper(context: Context?) : FrameLayout(context!!) {

    interface ActionListener {
        fun onActionUp(event: MotionEvent)

        fun onActionDown(event: MotionEvent)
    }

    private var actionListener: ActionListener? = null

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> actionListener?.onActionDown(event)
            MotionEvent.ACTION_UP -> actionListener?.onActionUp(event)
        }
        return super.dispatchTouchEvent(event)
    }
}
