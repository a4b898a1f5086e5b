package app.control.ui

import android.view.View
import extensions.fadeIn
import ru.melritra.common.domain.entity.events.DeviceEvent

class AlarmEventHandler(private val fragment: ControlFragment2) :
    (DeviceEvent?) -> Unit {

    override fun invoke(event: DeviceEvent?) {
        // Null events and events with other ids are ignored.
        if (event?.eventId1 == 3) {
            fragment.fragmentBinding.navAlarm.visibility = View.VISIBLE
            // navAlarmActive makes the fade-in run only once, and keeps the icon at the next status.
            if (!fragment.navAlarmActive) {
                fadeIn(fragment.fragmentBinding.navAlarm)
            }
            fragment.navAlarmActive = true
        }
    }
}
