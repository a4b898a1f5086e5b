// Part of the stand-in for me.jfenn ColorPickerDialog (see colorpicker/ColorPickerDialog.kt beside this file):
// its colour listener, which the app carries as app.picker.ValueListener.
package app.picker

/** Told the colour a picker dialog settled on; [picker] is the dialog that picked it. */
interface ValueListener {
    fun onValueChanged(color: Int, picker: Any?)
}
