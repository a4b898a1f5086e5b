/*
 * A compound view that inflates its own layout, takes its title from the AutostartScheduleView XML
 * attribute and shows two time slots as text views. Setting time1 or time2 writes the formatted
 * value into the matching text view, and the enable flags dim a disabled slot to 30% opacity. In
 * init, each slot gets a click and a long-click listener built with this view and the slot index,
 * 0 for the first and 1 for the second.
 */
package ru.melritra.feature.settings.ui.device.autostart.tabs.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import feature.autostart.AutostartLongClickListener
import feature.autostart.AutostartToggleListener
import callbacks.Callback2 as ChangeCallback
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as NavIds
import ru.melritra.connect.R.styleable as StyleableRes
import utils.formatTime

class AutostartScheduleView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  /**
   * The "= 0" initializer sets the backing field without running the setter, so nothing touches
   * time1View before init assigns it.
   */
  var time1: Int = 0
    set(value) {
      field = value
      time1View.text = formatTime(value)
    }

  var time2: Int = 0
    set(value) {
      field = value
      time2View.text = formatTime(value)
    }

  var time1Enable: Boolean = false
    set(value) {
      field = value
      // Disabled slots stay visible and clickable; only their opacity drops, 1f when enabled and
      // 0.3f when disabled.
      time1View.alpha = if (value) 1f else 0.3f
    }

  var time2Enable: Boolean = false
    set(value) {
      field = value
      time2View.alpha = if (value) 1f else 0.3f
    }

  val time1View: TextView
  val time2View: TextView

  var onChanged: ChangeCallback? = null

  init {
    inflate(context, LayoutIds.layout_autostart_schedule_view, this)

    // The typed array has to be read before recycle(), because a recycled array is returned for
    // reuse and must not be read again.
    val attributes = context.obtainStyledAttributes(attrs, StyleableRes.AutostartScheduleView)
    findViewById<TextView>(NavIds.title).text =
        attributes.getString(StyleableRes.AutostartScheduleView_title)
    attributes.recycle()

    time1View = findViewById(NavIds.time1TextView)
    time2View = findViewById(NavIds.time2TextView)

    // The index passed to each listener must match the slot: 0 belongs to time1View and 1 to
    // time2View.
    time1View.setOnLongClickListener(AutostartLongClickListener(this, context, 0))
    time1View.setOnClickListener(AutostartToggleListener(this, 0))

    time2View.setOnLongClickListener(AutostartLongClickListener(this, context, 1))
    time2View.setOnClickListener(AutostartToggleListener(this, 1))
  }
}
