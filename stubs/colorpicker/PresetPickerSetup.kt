// Part of the stand-in for me.jfenn ColorPickerDialog (see ColorPickerDialog.kt beside this file).
package colorpicker

import android.view.View
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView

/**
 * Sets up a preset picker made for [dialog]: it offers the dialog's presets, marks its current colour,
 * and a tap on a swatch makes that the dialog's colour.
 */
class PresetPickerSetup(private val dialog: ColorPickerDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val picker = view as? PresetPickerView ?: return
        picker.setPresets(dialog.presets, dialog.color)
        picker.listener = { chosen -> dialog.color = chosen }
    }
}
