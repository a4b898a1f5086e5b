/*
 * Handles long presses in one of two roles chosen by the constructor. For a schedule view it opens
 * a 24-hour time picker preset to the view's first or second time and passes the result to
 * AutostartTimeListener. For an event it checks the phone-call permission through Dexter and hands
 * the outcome to CallPermissionListener. Fields the chosen constructor does not set stay null, and
 * mode decides which of them are read.
 */
package feature.autostart

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import app.history.ui.CallPermissionListener
import com.karumi.dexter.Dexter
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

class AutostartLongClickListener : View.OnLongClickListener {
    private var mode = 0
    private var context: Context? = null
    private var view: AutostartScheduleView? = null
    private var event: BaseEvent? = null

    constructor(view: AutostartScheduleView, context: Context, mode: Int) {
        this.view = view
        this.mode = mode
        this.context = context
    }

    constructor(event: BaseEvent, context: Context) {
        mode = 2
        this.event = event
        this.context = context
    }

    override fun onLongClick(view: View?): Boolean {
        var time: Int
        when (mode) {
            0 -> {
                // Stored times are minutes since midnight, so 605 splits into hour 10 and minute
                // 5.
                time = this.view!!.time1
                val hour2 = time / 60
                val minute2 = time % 60
                TimePickerDialog(context, AutostartTimeListener(this.view!!, AutostartTimeListener.TIME1), hour2, minute2, true).show()
                return true
            }
            1 -> {
                time = this.view!!.time2
                val hour1 = time / 60
                val minute1 = time % 60
                TimePickerDialog(context, AutostartTimeListener(this.view!!, AutostartTimeListener.TIME2), hour1, minute1, true).show()
                return true
            }
            else -> {
                // Every mode other than 0 and 1 lands here, and like the other branches it
                // consumes the long press.
                Dexter.withContext(context).withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(CallPermissionListener(event as BaseEvent, context!!)).check()
                return true
            }
        }
    }
}
