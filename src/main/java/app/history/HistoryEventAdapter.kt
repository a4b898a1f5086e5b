/*
 * Renders history events as list rows: each DeviceEvent gets a "HH:mm" time plus a title, a
 * subtitle chosen by event codes, and an icon. Title, description and icon ids come from resolver
 * functions, and any id of zero or below falls back to a default or to no text. Row ids come from
 * event hash codes because the owning fragment enables stable ids. The fragment fills the events
 * list and then notifies the adapter.
 */
package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.HistoryEventItemBinding
import app.concurrent.DateUtils
import events.eventDescriptionRes
import events.eventIconRes
import events.eventTextRes as eventTitleRes
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.common.ApplicationViewModel

internal class HistoryEventAdapter(
    val context: Context,
    val appViewModel: ApplicationViewModel
) : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * Replaced as a whole list by the fragment, which must call a notify method afterwards.
     */
    lateinit var events: ArrayList<BaseEvent>

    init {
        events = ArrayList()
    }

    override fun getItemCount(): Int = events.size

    override fun getItemId(position: Int): Long {
        return events[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val ev = events[position]
        // Holders are recycled, so text from an earlier event is cleared first; an event that is
        // not a DeviceEvent stays blank and keeps the old icon.
        holder.titleView.text = ""
        holder.subTitleView.text = ""
        if (ev is DeviceEvent) {
            val sDate: String = DateUtils.formatDate(ev.created, "HH:mm", true)
            val strId = eventTitleRes(ev, context)
            // The leading space separates the time from the title, e.g. "14:05" + " Title".
            val sTitle = if (strId > 0) {
                " " + context.getString(strId)
            } else {
                " " + context.getString(StringResources.unknown_event_title)
            }
            holder.titleView.text = sDate+sTitle

            var sMessage: String = ""
            /* Если 11/3 - отображаем номер телефона */
            if (ev.eventId1 == 11 && ev.eventId2 == 3 && ev.body?.phone != null) {
                holder.subTitleView.text = ev.body?.phone
            } /* Если 220 - отображаем метку или брелок */
            else if (ev.eventId1 == 220 && ev.body != null) {
                // A tag number wins over a keychain number, and voltage is only appended when its
                // number is present, e.g. tag 3 at 3.14 gives "<tag label> #3 • 3.1V" with one
                // decimal in the default locale.
                if (ev.body?.tagNum != null) {
                    sMessage = context.getString(StringResources.tag_label) + " #" + ev.body?.tagNum.toString()
                    if (ev.body?.tagVoltage != null) {
                        sMessage += String.format(" \u2022  %.1fV", ev.body?.tagVoltage)
                    }

                } else if (ev.body?.keychainNum != null) {
                    sMessage = context.getString(StringResources.keychain_label) + " #" + ev.body?.keychainNum.toString()
                    if (ev.body?.keychainVoltage != null) {
                        sMessage += String.format(" \u2022 %.1fV", ev.body?.keychainVoltage)
                    }
                }
                holder.subTitleView.text = sMessage
            }
            else
            /* Иначе - обычное событие */
            {
                // With a non-positive id the subtitle stays empty from the earlier reset.
                val strId2 = eventDescriptionRes(
                    ev,
                    context,
                    holder.appViewModel.skinType,
                )
                if (strId2 > 0) {
                    sMessage = context.getString(strId2)
                    holder.subTitleView.text = sMessage
                }
            }
            val eventIconId = eventIconRes(ev, context)
            val iconId = if (eventIconId > 0) eventIconId else IconRes.event_unknown
            holder.iconView.setImageResource(iconId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = HistoryEventItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return HistoryViewHolder(binding, appViewModel)
    }
}
