/*
 * Takes text typed into a MaterialDialog for a settings slider, parses and clamps it to the
 * slider's range, moves the seek bar, refreshes the label, then calls onChanged.
 */
package app.ui.slider

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda
import ru.melritra.ui.views.settings.SettingsSliderView

class SliderInputCallback (val slider: SettingsSliderView) : Lambda<Unit>(2),
    Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog:MaterialDialog, text:CharSequence) {
        // Empty text leaves the slider untouched; non-numeric text makes toFloat throw
        // NumberFormatException.
        if (text.isNotEmpty()) {
            var value = text.toString().toFloat()

            // The bounds are stored times the coefficient, so they are divided back to value units.
            if (value > slider.maxScaled.toFloat() / slider.coefficient) {
                value = slider.maxScaled.toFloat() / slider.coefficient
            }

            if (value < slider.minScaled.toFloat() / slider.coefficient) {
                value = slider.minScaled.toFloat() / slider.coefficient
            }

            // This reverses the seek listener's mapping: with minScaled -50 and coefficient 10,
            // input 2.5 gives 25 + 50 = 75.
            slider.valueBar.progress = (value * slider.coefficient - slider.minScaled).toInt()

            val valueSign = if (value > 0 && slider.showSign) "+" else ""
            slider.valueText.text = if (slider.coefficient == 1) {
                "$valueSign${value.toInt()}${slider.valuePostfix}"
            } else {
                "${String.format("$valueSign%.1f", value)}${slider.valuePostfix}"
            }

            slider.onChanged?.invoke()
        }
    }
}
