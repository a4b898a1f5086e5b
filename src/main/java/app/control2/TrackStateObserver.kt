/*
 * Updates the map from track state: no track clears and resets the map, and an updated track draws
 * its points.
 */
package app.control2

import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.updates.CurrentTrackViewModelState
import ru.melritra.common.viewModel.updates.NoTrackViewModelState
import ru.melritra.common.viewModel.updates.UpdatedTrackViewModelState

class TrackStateObserver(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<CurrentTrackViewModelState, Unit> {
    override fun invoke(trackState: CurrentTrackViewModelState) {
        // lastPoint is cleared for every state, including states that neither branch below
        // handles.
        fragment.lastPoint = null

        if (trackState is NoTrackViewModelState) {
            fragment.mapFragment?.clear()
            fragment.mapFragment?.resetMap()
        } else if (trackState is UpdatedTrackViewModelState) {
            fragment.drawTrack(trackState.points)
        }
    }
}
