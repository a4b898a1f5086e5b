/*
 * Shows four tyre pressure readings around a wheels image. The constructors inflate the layout and
 * keep references to the four text views and the image. showPressure writes one reading into
 * whichever text view it is given, with one decimal, and picks its colour and weight by threshold.
 * The four nullable Float properties are plain stored values with public setters.
 */
package ru.melritra.ui.views.tpms

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as ViewIds
import ru.melritra.connect.R.color as ColorIds

class TpmsView : FrameLayout {

    /**
     * These are public so callers can pass them to showPressure. Each constructor calls
     * inflateLayout first, so they are set before any other use.
     */
    lateinit var frontRightText: TextView
    lateinit var frontLeftText: TextView
    lateinit var backRightText: TextView
    lateinit var backLeftText: TextView
    lateinit var wheelsImage: ImageView

    var tmpsFrontRight: Float? = null
    var tmpsFrontLeft: Float? = null
    var tmpsBackRight: Float? = null
    var tmpsBackLeft: Float? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context!!, attrs, defStyle) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context!!, attrs) {
        inflateLayout()
    }

    constructor(context: Context?)
            : super(context!!) {
        inflateLayout()
    }

    // Low pressure is shown in orange, critically low in bold red
    fun showPressure(view: TextView, pressure: Float) {
        // The typeface is reset on every call because a reused view may still be bold from an
        // earlier red reading.
        view.setTypeface(null, Typeface.NORMAL)
        // The text is rounded, but the thresholds compare the raw value. For example, 0.96 shows
        // "1.0" yet is coloured red.
        view.text = "%.1f".format(pressure)
        // Exactly 1.0 falls in the orange band; 1.5 and above get the normal colour back.
        when {
            pressure < 1.0 -> {
                view.setTextColor(ContextCompat.getColor(context, ColorIds.pandora_red_color))
                view.setTypeface(null, Typeface.BOLD)
            }
            pressure < 1.5 -> {
                view.setTextColor(ContextCompat.getColor(context, ColorIds.pandora_orange_color))
            }
            else -> view.setTextColor(ContextCompat.getColor(context, ColorIds.main_color))
        }
    }

    fun inflateLayout() {
        // The layout is inflated with no parent and added as this FrameLayout's only child.
        val view = View.inflate(context, LayoutIds.view_tmps, null)
        frontRightText = view.findViewById<TextView>(ViewIds.frontRight)
        frontLeftText = view.findViewById<TextView>(ViewIds.frontLeft)
        backRightText = view.findViewById<TextView>(ViewIds.backRight)
        backLeftText = view.findViewById<TextView>(ViewIds.backLeft)
        wheelsImage = view.findViewById<ImageView>(ViewIds.wheels)
        val rootLayout = view.findViewById<ConstraintLayout>(ViewIds.rootView)
        addView(view)
    }

}
