package app.ui.notifications

import android.app.AlertDialog
import android.view.View
import ru.melritra.connect.R.array as ResourceIds

/**
 * Picks the events one phone is told about: type 0 the SMS events, 1 the call events. The choice
 * goes into that phone's entry of the adapter's settings, which the row then shows.
 */
class PanelClickListener(private val holder: PhoneViewHolder, private val adapter: NotificationPhonesAdapter, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val item = adapter.settings?.phoneNotifications?.getOrNull(holder.bindingAdapterPosition) ?: return
        val checked = (if (type == 0) item.smsEnabledArray else item.callEnabledArray)?.copyOf() ?: BooleanArray(7)
        AlertDialog.Builder(adapter.context)
            .setMultiChoiceItems(ResourceIds.notification_types_array, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (type == 0) item.smsEnabledArray = checked else item.callEnabledArray = checked
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
