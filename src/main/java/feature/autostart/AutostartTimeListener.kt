/*
 * Writes a time picked in a dialog back into one of a schedule view's two slots. It shows the time
 * as HH:mm, stores it as minutes since midnight and then notifies onChanged.
 */
package feature.autostart

import android.app.TimePickerDialog
import android.widget.TimePicker
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

class AutostartTimeListener(private val view: AutostartScheduleView, private val mode: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (mode) {
            TIME2 -> {
                val timeStr = String.format("%02d:%02d", hourOfDay, minute)
                // For example, 10:05 becomes 10 * 60 + 5 = 605.
                val timeInt = hourOfDay * 60 + minute
                this.view.time2View.text = timeStr
                this.view.time2 = timeInt
                this.view.onChanged?.invoke()
            }
            else -> {
                val timeStr = String.format("%02d:%02d", hourOfDay, minute)
                val timeInt = hourOfDay * 60 + minute
                this.view.time1View.text = timeStr
                this.view.time1 = timeInt
                this.view.onChanged?.invoke()
            }
        }
    }

    companion object {
        const val TIME1 = 1
        /**
         * TIME2 is 0 and TIME1 is 1; any mode other than 0 updates the first slot.
         */
        const val TIME2 = 0
    }
}
