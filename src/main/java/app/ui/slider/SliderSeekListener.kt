/*
 * Turns seek-bar progress into the slider's displayed value and then calls its onChanged callback.
 */
package app.ui.slider

import android.widget.SeekBar
import ru.melritra.ui.views.settings.SettingsSliderView

class SliderSeekListener(val slider: SettingsSliderView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is offset by the scaled minimum and divided by the coefficient
        val value = (slider.minScaled + progress).toFloat() / slider.coefficient
        val valueSign = if (value > 0 && slider.showSign) "+" else ""

        // With coefficient 1 the value prints as a whole number, otherwise with one decimal:
        // minScaled -50, progress 75 and coefficient 10 give 2.5, shown as "+2.5" when showSign is
        // set; zero gets no sign.
        slider.valueText.text = if (slider.coefficient == 1) {
            "$valueSign${value.toInt()}${slider.valuePostfix}"
        } else {
            String.format ("$valueSign%.1f", value) + slider.valuePostfix
        }
        slider.onChanged?.invoke()
    }

    override fun onStopTrackingTouch(seek: SeekBar) {}

    override fun onStartTrackingTouch(seek: SeekBar) {}
}
