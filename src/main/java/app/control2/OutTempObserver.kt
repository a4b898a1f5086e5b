/*
 * Shows the weather temperature in the outTemp label only when the view model's type is WEATHER,
 * e.g. 21 as "21" followed by the 0x00B0 character; a null value leaves the previous text.
 */
package app.control2

import android.widget.TextView
import ru.melritra.connect.R.id as IdResources
import ru.melritra.common.base.OutTempType

internal class OutTempObserver(
    private val owner: DeviceControlFragment
) : Function1<Int?, Unit> {
    override fun invoke(temp: Int?) {
        val label = owner.rootView.findViewById<TextView>(IdResources.outTemp)
        if (temp != null && owner.appViewModel.outTempType == OutTempType.WEATHER) {
            label?.text = temp.toString() + 0x00B0.toChar()
        }
    }
}
