/*
 * Draws a vertical timeline marker in one color: a line along the horizontal center plus a filled
 * dot or an outlined ring, chosen by type. onMeasure stores the measured size, and onDraw scales
 * every shape from it. Type and color are plain fields, so changing them repaints nothing until
 * the view is invalidated.
 */
package ru.melritra.feature.control.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.holder.TrackIconType

class HistoryTrackIcon(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    private  var height: Float = 0f
    private var width: Float = 0f
    var type: TrackIconType = TrackIconType.NONE
    var color: Int = 0



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = Paint()
        p.flags = Paint.ANTI_ALIAS_FLAG
        val p1 = Paint()
        p1.strokeWidth = width * 0.08f
        p1.color = color
        p1.flags = Paint.ANTI_ALIAS_FLAG
        // The ring radius is 45% of the width. For example, width 100 and height 200 give a radius
        // of 45 and a line stroke of 8.
        val circleRadius = width * 0.9f / 2
        when (type) {
            TrackIconType.START_TRACK -> {

                canvas.drawLine(width / 2, 0f, width / 2, height / 2, p1)
                p.style = Paint.Style.FILL
                p.color = color
                canvas.drawCircle(width / 2, height / 2, width * 0.5f / 2, p)
            }
            TrackIconType.STOP_TRACK -> {
                canvas.drawLine(width / 2, height / 2, width / 2, height, p1)
                p.style = Paint.Style.FILL
                p.color = color
                canvas.drawCircle(width / 2, height / 2, width * 0.5f / 2, p)

            }
            TrackIconType.TRACK_EVENT_ROUND_FILL -> {

                // Both lines stop at the ring's edge, so with those numbers they run from 0 to 55
                // and from 145 to 200, leaving the ring's inside empty.
                canvas.drawLine(width / 2, 0f, width / 2, height / 2 - circleRadius, p1)
               canvas.drawLine(width / 2, height / 2 + circleRadius, width / 2, height, p1)

                p.style = Paint.Style.STROKE
                p.strokeWidth = width*0.08f
                p.color = color
                canvas.drawCircle(width / 2, height / 2, circleRadius, p)
            }
            else -> {

            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        height = measuredHeight.toFloat()
        width = measuredWidth.toFloat()
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    companion object
}
