/*
 * Renders a track-end history row with the time and a closed or current-location title, a stop
 * marker, and a distance, duration and speed line. The address is filled in later by reverse
 * geocoding. bind clears the reused views and cancels any lookup left from the previous event
 * through the stored TrackEndDetachListener. It then starts a new lookup on a Main-dispatcher
 * scope whose use-case call runs on ExecutorHolder.executor. The listener cancels that scope if
 * the row leaves the window first, and the coroutine removes the listener itself once the lookup
 * ends.
 */
package app.history.ui

import app.concurrent.formatTime
import app.concurrent.formatDuration
import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.binding.TrackEndBinding
import app.concurrent.DateUtils
import app.support.ExecutorHolder
import app.events.EventHolder
import app.holder.TrackIconType
import app.math.MathUtils
import ru.melritra.connect.R.color as ColorRes
import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.TrackEndEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.feature.control.ui.views.HistoryTrackIcon

class TrackEndViewHolder(
    binder: TrackEndBinding,
    private val geocodeUseCase: GeocodeUseCase?
) : RecyclerView.ViewHolder(binder.root), EventHolder {

    val titleView: TextView = binder.title
    val subTitleView: TextView = binder.subTitle
    val trackIcon: HistoryTrackIcon = binder.trackView
    val trackInfoView: TextView = binder.trackInfo

    /**
     * Listener for the lookup started by the last bind, or null when that event had no
     * coordinates. It is kept so the next bind can cancel that lookup.
     */
    private var geocodeDetach: TrackEndDetachListener? = null

    override fun bind(event: BaseEvent, context: Context) {
        titleView.text = ""
        subTitleView.text = ""
        trackInfoView.text = ""
        trackIcon.setType(TrackIconType.NONE)
        // A lookup still running for the previous event is cancelled as a detach would cancel it.
        geocodeDetach?.onViewDetachedFromWindow(itemView)
        geocodeDetach = null

        if (event is TrackEndEvent) {
            val time = DateUtils.formatTime(event.created, "HH:mm", true)
            titleView.text = time +
                    " " +
                    if (event.closed) {
                        context.getString(StringResources.stop_track_title)
                    } else {
                        context.getString(StringResources.current_location_track_title)
                    }
            trackIcon.setColor(context.getColor(ColorRes.main_dark_color))
            trackIcon.setType(TrackIconType.STOP_TRACK)

            // Lengths above 1 are shown in kilometres and all others in metres. A length of 0.5
            // becomes MathUtils.round(500) with the metre label, and exactly 1.0 also takes the
            // metre branch.
            val dist = if (event.length > 1f) {
                val d = MathUtils.round(event.length)
                "$d${context.getString(StringResources.km_label)}"
            } else {
                val d = MathUtils.round(event.length*1000)
                "$d${context.getString(StringResources.m_label)}"
            }
            // The parts are joined with a bullet, and the duration is computed as end minus start.
            var distInfo = dist + "  \u2022  " + DateUtils.formatDuration(event.end - event.start)
            if (event.speed > 0) {
                // Speed is appended only when positive and is printed without decimals, so 42.6
                // shows as 43.
                distInfo = distInfo +  "  \u2022  " + "%.0f".format(event.speed) + context.getString(StringResources.km_per_hour_label)
            }
            trackInfoView.text = distInfo

            if (event.latitude != null && event.longitude != null) {
                // A fresh scope on each bind lets this lookup be cancelled on its own without
                // touching other rows.
                val scope = CoroutineScope(Dispatchers.Main)
                val detachL = TrackEndDetachListener(scope, this)
                itemView.addOnAttachStateChangeListener(detachL)
                geocodeDetach = detachL
                scope.launch {
                    val request = GeocodeRequest(event.latitude!!, event.longitude!!)
                    val res = withContext(ExecutorHolder.executor) {
                        // With no use case the result is null, which fails the Success check and
                        // leaves the address blank.
                        geocodeUseCase?.execute(request)
                    }
                    // The isActive check keeps a lookup cancelled by a rebind or detach from
                    // writing into the row.
                    if (isActive && res is Response.Success) {
                        subTitleView.text = res.data.address
                    }
                    // Once the lookup finishes, the detach listener is no longer needed.
                    // geocodeDetach still points at it, but the next bind then only cancels a
                    // finished scope and removes an absent listener, which changes nothing.
                    itemView.removeOnAttachStateChangeListener(detachL)
                }
            }
        }
    }

    companion object {
        const val index = 10
    }
}
