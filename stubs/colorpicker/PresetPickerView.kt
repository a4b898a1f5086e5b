// Part of the stand-in for me.jfenn ColorPickerDialog (see colorpicker/ColorPickerDialog.kt beside this file).
package me.jfenn.colorpickerdialog.views.picker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

/** A row of colour swatches; a tap on one tells [listener] its colour and marks it. */
class PresetPickerView(context: Context) : LinearLayout(context) {
    var listener: ((Int) -> Unit)? = null

    fun setPresets(presets: IntArray, current: Int) {
        removeAllViews()
        val size = (40 * resources.displayMetrics.density).toInt()
        for (preset in presets) {
            val swatch = View(context)
            swatch.tag = preset
            swatch.background = swatchDrawable(preset, preset == current)
            swatch.setOnClickListener { select(preset) }
            addView(swatch, LayoutParams(0, size, 1f))
        }
    }

    private fun select(color: Int) {
        for (i in 0 until childCount) {
            val swatch = getChildAt(i)
            val preset = swatch.tag as Int
            swatch.background = swatchDrawable(preset, preset == color)
        }
        listener?.invoke(color)
    }

    private fun swatchDrawable(color: Int, selected: Boolean) = GradientDrawable().apply {
        setColor(color)
        if (selected) setStroke((3 * resources.displayMetrics.density).toInt(), Color.WHITE)
    }
}
