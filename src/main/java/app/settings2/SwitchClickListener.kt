/*
 * Reports its event id together with the switch's checked state as read at click time, which
 * already reflects the toggle.
 */
package app.settings2

import android.view.View

class SwitchClickListener(
    val clickListener: (Int, Boolean) -> (Unit),
    val eventId: Int,
    val holder: SwitchViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        clickListener(eventId, holder.enableSwitch.isChecked)
    }
}
