package app.history.ui

import adapter.EventBindable
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.concurrent.DateUtils
import app.format.Utils
import app.holder.TrackIconType
import databinding.HistoryEventItemBinding
import events.descriptionResOf
import events.iconResOf
import events.titleResOf
import feature.autostart.AutostartLongClickListener
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.feature.control.ui.views.HistoryTrackIcon

class EventViewHolder(private val binder: HistoryEventItemBinding, private val appViewModel: ApplicationViewModel) :
    RecyclerView.ViewHolder(binder.root), EventBindable {
    private val titleView: TextView = binder.title
    private val subTitleView: TextView = binder.subTitle
    private val iconView: ImageView = binder.icon
    private val trackIcon: HistoryTrackIcon = binder.trackView

    companion object {
        const val index: Int = 30
    }

    /**
     * A recycled holder keeps the previous event's texts, icon and listener, so all of them are
     * reset first. A non-DeviceEvent is left blank.
     */
    override fun bind(event: BaseEvent, context: Context) {
        var text = ""
        this.titleView.text = ""
        this.subTitleView.text = ""
        var trackIconType = TrackIconType.NONE
        this.trackIcon.setType(trackIconType)
        this.binder.root.setOnLongClickListener(EventLongClickListener())
        // Drops any long press still pending from the previous binding.
        this.binder.root.cancelLongPress()
        if (event is DeviceEvent) {
            val date = DateUtils.formatTime(event.created, "HH:mm", true)
            val eventTitleRes = titleResOf(event, context)
            // The title is the time, a space, then the event title. When the resource id is not
            // positive, the unknown-event title is used instead.
            this.titleView.text = date + if (eventTitleRes > 0) {
                Utils.concatTwoStrings(" ", context.getString(eventTitleRes))
            } else {
                Utils.concatTwoStrings(
                    " ",
                    context.getString(ru.melritra.common.R.string.unknown_event_title)
                )
            }
            // Only event 11/3 with a phone replaces the default long-click listener with the
            // autostart one.
            if (event.eventId1 == 11 && event.eventId2 == 3 && event.body?.phone != null) {
                this.subTitleView.text = event.body?.phone
                this.binder.root.setOnLongClickListener(AutostartLongClickListener(event, context))
            } else if (!(event.eventId1 != 220 || event.body == null)) {
                if (event.body?.tagNum != null) {
                    text = context.getString(ru.melritra.common.R.string.tag_label) + " #" + event.body?.tagNum.toString()
                    if (event.body?.tagVoltage != null) {
                        // %.1f keeps one decimal; for example, 12.46 shows as "12.5V".
                        text = BluetoothMessageFormatter.concat(
                            text,
                            Utils.formatArgs(
                                arrayOf<Any?>(event.body?.tagVoltage),
                                1,
                                " \u2022  %.1fV",
                                "format(...)"
                            )
                        )
                    }
                } else if (event.body?.keychainNum != null) {
                    text =
                        context.getString(ru.melritra.common.R.string.keychain_label) + " #" + event.body?.keychainNum.toString()
                    if (event.body?.keychainVoltage != null) {
                        text = BluetoothMessageFormatter.concat(
                            text,
                            Utils.formatArgs(
                                arrayOf<Any?>(event.body?.keychainVoltage),
                                1,
                                " \u2022 %.1fV",
                                "format(...)"
                            )
                        )
                    }
                }
                this.subTitleView.text = text
            } else if (!(event.eventId1 != 250 && event.eventId1 != 183 || event.body == null)) {
                text = event.body?.pointType() ?: text
                if (event.internalTemp != null) {
                    // String.format uses the device's default locale.
                    text += String.format(" \u2022  %d\u00b0", *arrayOf<Any?>(event.internalTemp))
                }
                if (event.voltage != null) {
                    text = BluetoothMessageFormatter.concat(
                        text,
                        Utils.formatArgs(
                            arrayOf<Any?>(event.voltage),
                            1,
                            " \u2022  %.1fV",
                            "format(...)"
                        )
                    )
                }
                // The radius is shown only when it is positive and the point type is not "GPS". A
                // null radius counts as 0.
                if ((event.body?.radius ?: 0) > 0 && event.body?.pointType() != "GPS") {
                    text = BluetoothMessageFormatter.concat(
                        text,
                        Utils.formatArgs(
                            arrayOf<Any?>(event.body?.radius),
                            1,
                            " \u2022  R %d",
                            "format(...)"
                        )
                    )
                }
                this.subTitleView.text = text
            } else if (event.eventId1 != 176) {
                if (event.eventId1 == 168 && event.body?.obdCodes != null) {
                    this.subTitleView.text = event.body?.obdCodes?.joinToString(", ")
                } else if (!(event.eventId1 != 186 && event.eventId1 != 187 || event.body == null)) {
                    // Missing values print as zero; for example, a null soh shows "SOH: 0.0%".
                    this.subTitleView.text = String.format(
                        "SOH: %.1f%%, SOC start: %.0f%%, SOC \u0441urr.: %.0f%%",
                        *arrayOf<Any?>(
                            event.body?.soh ?: 0.0f,
                            event.body?.socStart ?: 0.0f,
                            event.body?.soc ?: 0.0f
                        )
                    )
                } else {
                    val bodyResourceId = descriptionResOf(event, context, this.appViewModel.skinType)
                    if (bodyResourceId > 0) {
                        this.subTitleView.text = context.getString(bodyResourceId)
                    }
                }
            } else {
                this.subTitleView.text = event.body?.message
            }
            // The DMS suffix is appended to whichever subtitle was chosen above, including an
            // empty one.
            if (event.additionalTelemetry is CamperAdditionalTelemetry) {
                val additionalTelemetry = event.additionalTelemetry as CamperAdditionalTelemetry
                if (additionalTelemetry.dmsStateString().isNotEmpty()) {
                    val sb = StringBuilder();
                    this.subTitleView.text = sb.append(this.subTitleView.text.toString()).append(" \u2022 DMS ")
                        .append(additionalTelemetry.dmsStateString()).toString()
                }
            }
            val iconId = iconResOf(event, context)
            // A non-positive icon id falls back to the unknown-event drawable.
            this.iconView.setImageResource(if (iconId > 0) iconId else ru.melritra.common.R.drawable.event_unknown)
            this.trackIcon.setColor(
                DateUtils.getColor(
                    context,
                    ru.melritra.common.R.color.main_dark_color
                )
            )
            // The filled round track icon appears only when the event has a trackId. Otherwise it
            // stays NONE.
            if (event.trackId != null) {
                trackIconType = TrackIconType.TRACK_EVENT_ROUND_FILL
            }
            this.trackIcon.setType(trackIconType)
        }
    }
}
