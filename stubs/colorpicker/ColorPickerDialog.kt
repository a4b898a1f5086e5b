// Stand-in for the colour picker dialog of me.jfenn ColorPickerDialog (com.github.fennifith:ColorPickerDialog,
// served by no registry here), which the app carries relocated as colorpicker.* / pickers.* with its listener as
// app.picker.ValueListener. Own code with only what the app calls: a dialog with a title, a preview of the colour,
// the extra pickers it is given (the preset swatches), and OK / Cancel; OK tells the callback the colour.
package colorpicker

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.picker.ValueListener
import pickers.PickerDescriptor

open class ColorPickerDialog : DialogFragment() {
    /** The colour shown and picked; with [alphaEnabled] false it is kept opaque. */
    var color: Int = Color.BLACK
        set(value) {
            field = if (alphaEnabled) value else value or OPAQUE
            preview?.setBackgroundColor(field)
        }
    var alphaEnabled: Boolean = true
        set(value) {
            field = value
            if (!value) color = color
        }
    var title: String? = null
    /** The colours the preset picker offers. */
    var presets: IntArray = IntArray(0)
    /** Pickers shown under the preview, each made from its descriptor when the dialog is built. */
    var extraPickers: List<PickerDescriptor> = emptyList()
    /** Told the colour when the user confirms it. */
    var callback: ValueListener? = null

    private var preview: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        preview = View(context).also {
            it.setBackgroundColor(color)
            content.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        }
        for (descriptor in extraPickers) {
            content.addView(descriptor.create(context))
        }
        return AlertDialog.Builder(context, theme)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onValueChanged(color, this) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDestroyView() {
        preview = null
        super.onDestroyView()
    }

    private companion object {
        const val OPAQUE = 0xFF shl 24
    }
}
