package app.history.ui

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.binding.ServiceEventBinding
import app.concurrent.DateUtils
import app.concurrent.eventDetailRes
import app.concurrent.eventIconRes
import app.concurrent.eventTitleRes
import app.events.EventHolder
import app.holder.TrackIconType
import app.resources.ColorRes
import app.resources.IconRes
import app.resources.StringResources

import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.feature.control.ui.views.HistoryTrackIcon

/**
 * Binds a ServiceEvent row. Any other event type leaves the row with empty texts and no track
 * icon.
 */
class ServiceEventViewHolder(
    binder: ServiceEventBinding,
    private val appViewModel: ApplicationViewModel
) : RecyclerView.ViewHolder(binder.root), EventHolder {

    val titleView: TextView = binder.title
    val subTitleView: TextView = binder.subTitle
    val iconView: ImageView = binder.icon
    val trackIcon: HistoryTrackIcon = binder.trackView

    override fun bind(event: BaseEvent, context: Context) {
        // Holders are recycled, so the texts and the track icon are cleared before anything is
        // set.
        titleView.text = ""
        subTitleView.text = ""
        trackIcon.setType(TrackIconType.NONE)

        if (event is ServiceEvent) {
            val time = DateUtils.formatTime(event.created, "HH:mm", true)

            val titleResId = eventTitleRes(event, context)
            titleView.text = time + (
                    if (event.geofence == null) {
                        if (titleResId > 0)
                            " " + context.getString(titleResId)
                        else
                            " " + context.getString(StringResources.unknown_event_title)
                    } else " " + event.geofence!!.name
                    )

            val subTitleResId = eventDetailRes(event, context, appViewModel.getSkinType())
            if (subTitleResId > 0) {
                subTitleView.text = context.getString(subTitleResId)
            }

            val iconResId = eventIconRes(event, context)

            // Reset to normal because a recycled holder may still be bold from an earlier type 14
            // event.
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            // Type 14 events take title and subtitle from resources keyed by the metadata event code
            val metadataEvent = event.metadata?.event
            // This overrides both the title and the subtitle set above, including a geofence name.
            if (event.type == 14 && metadataEvent != null && metadataEvent > 0) {
                subTitleView.text = context.getString(
                    DateUtils.getResourceId(context,
                        "service_event_14_${metadataEvent}_title", "string"))
                titleView.text    = DateUtils.formatTime(event.created, "HH:mm", true) +
                        " " + context.getString(
                    DateUtils.getResourceId(context,"service_event_14_title", "string"))
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            // A non-positive icon id shows the unknown-event icon.
            iconView.setImageResource(if (iconResId > 0) iconResId else IconRes.event_unknown)
            trackIcon.setColor(context.getColor(ColorRes.main_dark_color))
            if (event.trackId != null) {
                trackIcon.setType(TrackIconType.TRACK_EVENT_ROUND_FILL)
            } else {
                trackIcon.setType(TrackIconType.NONE)
            }
        }
    }

    companion object {
        const val index = 40
    }

}
