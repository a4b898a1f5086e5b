/*
 * Takes the time picked in a dialog opened by NavTrackingClickListener and stores it in the
 * fragment's navSettings as total minutes. Mode 0 writes the accelerometer blocking timeout and
 * any other mode writes the tracking duration; the matching display is then refreshed.
 */
package nav.tracking

import android.app.TimePickerDialog
import android.widget.TimePicker
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment

class TimeSetListener(val fragment: NavTrackingSettingsFragment, val mode: Int) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(picker: TimePicker?, hours: Int, minutes: Int) {
        when (mode) {
            0 -> {
                // For example, 3 hours 20 minutes is stored as 200.
                fragment.navSettings?.acelerometrActivationBlockingTimeout = (hours * 60) + minutes
                fragment.navSettings?.let { fragment.showBlockingTimeout(it) }
            }
            else -> {
                fragment.navSettings?.trackingDuration = (hours * 60) + minutes

                fragment.navSettings?.let { fragment.showTrackingDuration(it) }
            }
        }
    }
}
