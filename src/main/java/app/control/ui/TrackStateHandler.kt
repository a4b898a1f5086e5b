/*
 * Renders the current track state on the map fragment. No track resets and clears the map. An
 * updated track clears the map and adds its coordinates at once, then after a short delay draws
 * the point line and puts markers at both ends. Each update cancels the previous delayed job, so
 * only the latest draw runs.
 */
package app.control.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.connect.R.drawable as DrawableIds
import app.map.GeoPoint
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.common.viewModel.updates.CurrentTrackViewModelState
import ru.melritra.common.viewModel.updates.NoTrackViewModelState
import ru.melritra.common.viewModel.updates.UpdatedTrackViewModelState

class TrackStateHandler(private val fragment: ControlFragment2) :
    (CurrentTrackViewModelState) -> Unit {

    /**
     * Holds the pending delayed draw, so a newer update can cancel it before it paints stale
     * points.
     */
    private var drawJob: Job? = null

    override fun invoke(trackState: CurrentTrackViewModelState) {
        when (trackState) {
            is NoTrackViewModelState -> {
                fragment.mapFragment?.resetMap()
                fragment.mapFragment?.clear()
            }

            is UpdatedTrackViewModelState -> {
                fragment.mapFragment?.clear()

                val points = trackState.points.map {
                    GeoPoint(it.latitude, it.longitude)
                }

                fragment.mapFragment?.addCoordinates(100, *points.toTypedArray())

                drawJob?.cancel()
                // The job runs in the fragment's lifecycleScope, so it is cancelled with the
                // fragment, and updates less than 500 ms apart collapse into one draw.
                drawJob = fragment.lifecycleScope.launch {
                    delay(500L)
                    fragment.mapFragment?.showPoints(
                        ContextCompat.getColor(fragment.requireContext(), ColorIds.main_dark_color),
                        10,
                        points
                    )
                    fragment.mapFragment?.let {
                        // Marker 1 sits on the last point, rotated by the last status rotation or
                        // 0; marker 0 sits on the first point. last() and first() need at least
                        // one point.
                        it.showMarker(
                            1,
                            fragment.requireContext()
                                .getDrawable(DrawableIds.device_on_map),
                            points.last(),
                            true,
                            fragment.updatesVM.lastStatus?.rotation ?: 0,
                            true
                        )
                    }
                    fragment.mapFragment?.let {
                        it.showMarker(
                            0,
                            fragment.requireContext()
                                .getDrawable(DrawableIds.map_track_point),
                            points.first(),
                            true,
                            0,
                            true
                        )
                    }
                }
            }
        }
    }
}
