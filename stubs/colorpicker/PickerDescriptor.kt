// Part of the stand-in for me.jfenn ColorPickerDialog (see colorpicker/ColorPickerDialog.kt beside this file).
package pickers

import android.content.Context
import android.view.View

/**
 * How the dialog makes one of its pickers: the view class, built through its constructor taking a
 * [Context], then handed to [setup].
 */
class PickerDescriptor private constructor(
    val viewClass: Class<out View>,
    private val parameterTypes: Array<out Class<*>>
) {
    var setup: ((View) -> Unit)? = null

    fun create(context: Context): View {
        val view = viewClass.getConstructor(*parameterTypes).newInstance(context)
        setup?.invoke(view)
        return view
    }

    companion object {
        @JvmStatic
        fun create(viewClass: Class<out View>, vararg parameterTypes: Class<*>): PickerDescriptor =
            PickerDescriptor(viewClass, parameterTypes)
    }
}
