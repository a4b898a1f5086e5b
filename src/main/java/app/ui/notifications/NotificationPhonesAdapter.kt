/*
 * Fills a fixed list of five phone notification rows from the AlarmSettings value held in
 * settings. Each bind sets a row's hint and phone number, plus two summaries of enabled event
 * types: one for SMS and one for calls. Each new view holder gets click listeners on both event
 * panels and a text watcher on the number field, and each of these receives the holder and this
 * adapter. Rows show data only after settings is assigned and the adapter is notified; a bind with
 * null settings leaves the row as it was.
 */
package app.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.id as NavIds
import ru.melritra.connect.R.array as ResourceIds
import ru.melritra.connect.R.string as StringResources
import app.ui.binding2.DeviceNotificationItemBinding
import com.google.android.material.textfield.TextInputEditText
import app.concurrent.o0_2
import ru.melritra.common.domain.entity.settings.AlarmSettings

class NotificationPhonesAdapter(val context: Context, var settings: AlarmSettings? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count is constant and does not depend on how many entries the settings hold.
     */
    private val size = 5

    override fun getItemCount() = size

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a PhoneViewHolder.
        val phoneViewHolder = holder as PhoneViewHolder
        settings?.also { settings ->

            // The hint label of each phone slot is looked up by its resource name
            val source = context.getString(o0_2.r2(context, "phone_type_phone${position + 1}_label", "string"))
            phoneViewHolder.phoneLayout.hint = source
            phoneViewHolder.phoneInput.setText(settings.phoneNotifications?.get(position)?.phoneNumber)

            // Only the first slot's number is read-only, so slots two to five stay editable.
            phoneViewHolder.phoneInput.isEnabled = !(position == 0)

            val smsSelectList = mutableListOf<String>()
            (0..6).forEach { i ->
                if (settings.phoneNotifications?.get(position)?.smsEnabledArray?.get(i) == true) {
                    smsSelectList.add(context.resources.getStringArray(ResourceIds.notification_types_array)[i])
                }
            }
            // With no enabled type the row shows the not-defined label rather than an empty text.
            if (smsSelectList.size > 0) {
                phoneViewHolder.smsTypes.text = smsSelectList.joinToString(separator = ", ")
            } else {
                phoneViewHolder.smsTypes.text = context.getString(StringResources.not_defined_label)
            }

            val phoneSelectList = mutableListOf<String>()
            (0..6).forEach { i ->
                if (settings.phoneNotifications?.get(position)?.callEnabledArray?.get(i) == true) {
                    phoneSelectList.add(context.resources.getStringArray(ResourceIds.notification_types_array)[i])
                }
            }
            if (phoneSelectList.size > 0) {
                phoneViewHolder.callTypes.text = phoneSelectList.joinToString(separator = ", ")
            } else {
                phoneViewHolder.callTypes.text = context.getString(StringResources.not_defined_label)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val notificationsBinding = DeviceNotificationItemBinding.inflate(inflater, parent)
        val phoneViewHolder = PhoneViewHolder(notificationsBinding)

        // Last argument tells which panel was tapped: 0 for SMS events, 1 for call events
        notificationsBinding.rootView.findViewById<LinearLayout>(NavIds.smsEventsPanel).setOnClickListener(PanelClickListener(phoneViewHolder, this, 0))
        notificationsBinding.rootView.findViewById<LinearLayout>(NavIds.phoneEventsPanel).setOnClickListener(PanelClickListener(phoneViewHolder, this, 1))
        // The watcher is attached once per created holder, not on each bind, so a recycled row
        // keeps the same watcher.
        notificationsBinding.rootView.findViewById<TextInputEditText>(NavIds.phone).addTextChangedListener(PhoneTextWatcher(phoneViewHolder, this))

        return phoneViewHolder
    }
}
