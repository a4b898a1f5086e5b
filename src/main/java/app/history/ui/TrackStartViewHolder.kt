/*
 * Renders a track-start history row with the time and start title, a start marker, and an address
 * filled in later by reverse geocoding of the event's coordinates. bind clears the reused views
 * and cancels any lookup still pending from the previous event through the stored
 * TrackStartDetachListener. It then starts a new lookup on a Main-dispatcher scope whose use-case
 * call runs on ExecutorHolder.executor. The listener cancels the scope if the row detaches first,
 * and the coroutine removes the listener when it ends.
 */
package app.history.ui

import app.concurrent.formatTime
import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.binding.TrackStartBinding
import app.concurrent.DateUtils
import app.support.ExecutorHolder
import app.events.EventHolder
import app.holder.TrackIconType
import ru.melritra.connect.R.color as ColorRes
import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.TrackStartEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.feature.control.ui.views.HistoryTrackIcon

class TrackStartViewHolder(
    binder: TrackStartBinding,
    private val geocodeUseCase: GeocodeUseCase?
) : RecyclerView.ViewHolder(binder.root), EventHolder {

    val titleView: TextView = binder.title
    val subTitleView: TextView = binder.subTitle
    val trackIcon: HistoryTrackIcon = binder.trackView

    /**
     * Listener for the last bind's lookup, or null if that event had no coordinates, so the next
     * bind knows what to cancel.
     */
    private var geocodeDetach: TrackStartDetachListener? = null

    override fun bind(event: BaseEvent, context: Context) {
        titleView.text = ""
        subTitleView.text = ""
        trackIcon.setType(TrackIconType.NONE)
        // A lookup still running for the previous event is cancelled as a detach would cancel it.
        geocodeDetach?.onViewDetachedFromWindow(itemView)
        geocodeDetach = null

        if (event is TrackStartEvent) {
            titleView.text =
                DateUtils.formatTime(event.created, "HH:mm", true) +
                "  " +
                context.getString(StringResources.start_track_title)
            trackIcon.setColor(context.getColor(ColorRes.main_dark_color))
            trackIcon.setType(TrackIconType.START_TRACK)
            subTitleView.text = ""

            // Without both coordinates no lookup starts, and the subtitle stays empty.
            if (event.latitude != null && event.longitude != null) {
                val scope = CoroutineScope(Dispatchers.Main)
                val detachL = TrackStartDetachListener(scope, this)
                geocodeDetach = detachL
                itemView.addOnAttachStateChangeListener(detachL)
                scope.launch {
                    val request = GeocodeRequest(event.latitude!!, event.longitude!!)
                    val res = withContext(ExecutorHolder.executor) {
                        // A null use case gives a null result, so the address stays blank.
                        geocodeUseCase?.execute(request)
                    }
                    // A cancelled lookup never writes into a row that now shows another event.
                    if (isActive && res is Response.Success) {
                        subTitleView.text = res.data.address
                    }
                    // Removing the listener here stops a later detach from cancelling a lookup
                    // that has already finished.
                    itemView.removeOnAttachStateChangeListener(detachL)
                }
            }
        }
    }

    companion object {
        const val index = 20
    }
}
