/*
 * Turns one of a schedule view's two times on or off, dims its label while it is off, and notifies
 * onChanged.
 */
package feature.autostart

import android.view.View
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

class AutostartToggleListener(private val view: AutostartScheduleView, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alpha: Float
        // Mode 0 toggles the first time; any other value toggles the second.
        when (mode) {
            0 -> {
                view.time1Enable = !view.time1Enable
                // A disabled time is drawn at 30% opacity rather than hidden.
                alpha = if (view.time1Enable) 1f else .3f
                view.time1View.alpha = alpha
                view.onChanged?.invoke()
            }
            else -> {
                view.time2Enable = !view.time2Enable
                alpha = if (view.time2Enable) 1f else .3f
                view.time2View.alpha = alpha
                view.onChanged?.invoke()
            }
        }
    }
}
