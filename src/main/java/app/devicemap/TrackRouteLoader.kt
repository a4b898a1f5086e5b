package app.devicemap

import android.graphics.Color
import android.view.View
import app.map.GeoPoint
import app.map.MapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import databinding.HistoryFragmentBinding
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.track.Track
import ru.melritra.common.domain.usecase.track.get.TrackRequest
import ru.melritra.common.utils.melritra.TrackUtil
import resources.IconRes
import utils.getResourceId
import java.util.Locale

// Draws the event's track on the map, each section coloured by its speed type,
// with start and end markers.
suspend fun CoroutineScope.loadTrackRoute(
    event: BaseEvent,
    fragment: HistoryFragment2,
    binding: HistoryFragmentBinding,
    map: MapFragment
) {
    // A missing track or device id is sent as -1.
    val response = fragment.trackUseCase.execute(
        TrackRequest(
            event.trackId ?: -1L,
            event.deviceId ?: -1L
        )
    )
    // The loading view is hidden whatever the result, even when the scope is cancelled.
    binding.trackLoadingView?.visibility = View.GONE

    // A cancelled scope stops here, before the map is touched.
    if (!isActive) return

    if (response is Response.Success) {
        val track = response.data as Track?
        val sections = TrackUtil.getTrackSections(track?.points)
        val points = mutableListOf<GeoPoint>()

        for (section in sections) {
            val sectionPoints = section.second.map {
                GeoPoint(it.latitude, it.longitude)
            }
            points.addAll(sectionPoints)

            // The speed type name picks a string resource. For example, a type named FAST reads
            // "track_speed_fast_color", which is parsed as a colour.
            val speedKey = section.first.name.lowercase(Locale.getDefault())
            val colorRes = fragment.requireContext()
                .getResourceId("track_speed_${speedKey}_color", "string")

            map.showPoints(
                Color.parseColor(fragment.getString(colorRes)),
                10,
                sectionPoints
            )
        }

        map.addCoordinates(100, *points.toTypedArray())

        // An empty track gets no markers. A single point gets both markers, 0 for start and 1 for
        // end, at the same place.
        if (points.isNotEmpty()) {
            map.showMarker(
                0,
                fragment.requireContext().getDrawable(IconRes.map_start_track),
                points.first(),
                false,
                0,
                true
            )
        }
        if (points.isNotEmpty()) {
            map.showMarker(
                1,
                fragment.requireContext().getDrawable(IconRes.map_end_track),
                points.last(),
                false,
                0,
                true
            )
        }
    }
}
