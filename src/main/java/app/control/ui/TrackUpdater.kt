package app.control.ui

import androidx.core.content.ContextCompat
import app.map.GeoPoint
import app.res.DrawableIds
import app.resources.ColorIds
import ru.melritra.common.viewModel.updates.CurrentTrackViewModelState
import ru.melritra.common.viewModel.updates.NoTrackViewModelState
import ru.melritra.common.viewModel.updates.UpdatedTrackViewModelState

class TrackUpdater(private val fragment: NavFragment) : (CurrentTrackViewModelState) -> Unit {
    override fun invoke(newState: CurrentTrackViewModelState) {
        when(newState) {
            is UpdatedTrackViewModelState -> {
                // The map is cleared first so the previous track and markers do not remain.
                fragment.mapFragment?.clear()
                // points must not be empty, since first() and last() below throw on an empty list.
                val coordinates = ArrayList(newState.points.map { GeoPoint(it.latitude, it.longitude) })
                // Each point is drawn with the main dark color at size 10.
                fragment.mapFragment?.showPoints(ContextCompat.getColor(fragment.requireContext(), ColorIds.main_dark_color), 10, coordinates)
                fragment.mapFragment?.addCoordinates(100, *coordinates.toTypedArray())
                // The device marker sits on the newest point, the track marker on the oldest
                fragment.mapFragment?.showMarker(
                    1,
                    fragment.requireContext().getDrawable(DrawableIds.device_on_map),
                    coordinates.last(),
                    true,
                    fragment.updatesVM.lastStatus?.rotation ?: 0,
                    true
                )
                // The rotation argument is 0 here. The device marker uses the last status
                // rotation, or 0 without a status.
                fragment.mapFragment?.showMarker(
                    0,
                    fragment.requireContext().getDrawable(DrawableIds.map_track_point),
                    coordinates.first(),
                    true,
                    0,
                    true
                )
            }
            is NoTrackViewModelState -> {
                // With no track, the map view is reset and every drawing is removed.
                fragment.mapFragment?.resetMap()
                fragment.mapFragment?.clear()
            }
        }
    }
}
