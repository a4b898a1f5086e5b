/*
 * A labelled settings row built from XML attributes. It combines a seek bar whose integer progress
 * maps to a float value, a label showing the formatted value, an optional enable switch, and a
 * dialog for typing a value. The init block reads the attributes, scales min and max into integer
 * steps and wires the listeners. The value setter turns a float into bar progress and display
 * text, and the getter turns progress back into a float. Dialog and switch edits call onChanged,
 * while seek bar moves go to SliderSeekListener, which receives this view.
 */
package ru.melritra.ui.views.settings

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import ru.melritra.connect.R.id as ViewIds
import ru.melritra.connect.R.styleable as StyleableIds
import app.ui.bindings.SliderSettingBinding
import app.ui.slider.SliderSeekListener
import callbacks.Callback2

class SettingsSliderView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    val binding = SliderSettingBinding.inflate(LayoutInflater.from(context), this)

    val valuePostfix: String
    /**
     * The number of seek bar steps per unit of value. With 10 the step is 0.1 and one decimal is
     * shown; with 1 whole numbers are shown.
     */
    val coefficient: Int
    val showSign: Boolean
    private val showEnabled: Boolean
    val enableSwitch: Switch

    val valueText: TextView
    val valueBar: SeekBar

    /**
     * min and max are multiplied by coefficient and truncated to Int. For example, -2.5 and 2.5
     * with coefficient 10 give -25 and 25.
     */
    val minScaled: Int
    val maxScaled: Int

    companion object {
        const val defaultIndex: Int = 0
    }

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.SettingsSliderView
        )

        // If attributes are missing, the postfix is empty, coefficient is 1, and min and max are
        // both 0, so the bar has no range.
        valuePostfix = typedArray.getString(StyleableIds.SettingsSliderView_valuePostfix) ?: ""
        coefficient = typedArray.getInt(StyleableIds.SettingsSliderView_koef, 1)
        showSign = typedArray.getBoolean(StyleableIds.SettingsSliderView_showSign, false)
        showEnabled = typedArray.getBoolean(StyleableIds.SettingsSliderView_showEnabled, false)

        findViewById<TextView>(ViewIds.title).text =
            typedArray.getString(StyleableIds.SettingsSliderView_title)
        findViewById<TextView>(ViewIds.min).text =
            typedArray.getString(StyleableIds.SettingsSliderView_minLabel)
        findViewById<TextView>(ViewIds.max).text =
            typedArray.getString(StyleableIds.SettingsSliderView_maxLabel)

        findViewById<TextView>(ViewIds.subTitle).apply {
            text = typedArray.getString(StyleableIds.SettingsSliderView_subtitle)
            // The subtitle is hidden when the attribute is absent or empty.
            visibility = if (typedArray.getString(
                    StyleableIds.SettingsSliderView_subtitle
                ).isNullOrEmpty()
            ) GONE else VISIBLE
        }

        enableSwitch = findViewById<Switch>(ViewIds.enableSwitch).apply {
            visibility = if (showEnabled) VISIBLE else GONE
        }

        valueText = findViewById(ViewIds.value)
        valueBar = findViewById(ViewIds.valueBar)
        minScaled = (typedArray.getFloat(
            StyleableIds.SettingsSliderView_minValue,
            0f
        ) * coefficient).toInt()
        maxScaled = (typedArray.getFloat(
            StyleableIds.SettingsSliderView_max,
            0f
        ) * coefficient).toInt()
        // Must come after the last read from typedArray, because a recycled TypedArray cannot be
        // read.
        typedArray.recycle()
        // Progress starts at 0, so the range is shifted by minScaled. With -25 and 25 the bar max
        // is 50.
        valueBar.max = maxScaled - minScaled
        valueBar.setOnSeekBarChangeListener(SliderSeekListener(this))
        valueText.setOnClickListener {
            val input = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_NUMBER_FLAG_SIGNED
                // Prefilled with the current value from the getter.
                setText(value.toString())
            }
            AlertDialog.Builder(context)
                .setTitle(valueText.text)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val newValue = input.text
                        .toString()
                        .toFloatOrNull() ?: value
                    value = newValue
                    // onChanged fires only on OK, never on cancel.
                    onChanged?.invoke()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        if (showEnabled) {
            enableSwitch.setOnClickListener {
                // Goes through the enable setter so the panel visibility follows the switch.
                enable = enableSwitch.isChecked
                onChanged?.invoke()
            }
        }
    }

    var onChanged: Callback2? = null

    var enable: Boolean
        get() = enableSwitch.isChecked
        set(isEnable) {
        enableSwitch.isChecked = isEnable
        if (showEnabled) {
            // The panel is shown or hidden only when showEnabled is set; otherwise only the switch
            // state changes.
            binding.valuePanel.apply {
                visibility = if (isEnable) VISIBLE else GONE
                alpha = if (isEnable) 1f else 0f
            }
        }
    }

    var value: Float
        set(value) {
        // Example: value 1.5, coefficient 10 and minScaled -25 give 15 + 25 = 40. toInt truncates
        // toward zero.
        valueBar.progress = ((value * coefficient) - minScaled).toInt()
        val valueStr = when {
            // The plus sign is added only for positive values when showSign is set. Zero falls to
            // the else branch, and negatives get their minus sign from the formatting.
            value > 0f && showSign -> {
                val prefix = "+"
                if (coefficient == 1) {
                    // With coefficient 1 the value is truncated, so 3.7 shows as "+3".
                    prefix +
                            value.toInt().toString() +
                            valuePostfix
                } else {
                    "${prefix}%.1f".format(value) + valuePostfix
                }
            }
            else -> {
                if (coefficient == 1) {
                    value.toInt().toString() + valuePostfix
                } else {
                    "%.1f".format(value) + valuePostfix
                }
            }
        }
        valueText.text = valueStr
    }
        get() {
        // Example: progress 40 gives (40 + -25) / 10 = 1.5.
        val value = valueBar.progress.toFloat()
        return (value + minScaled) / coefficient
    }

}
