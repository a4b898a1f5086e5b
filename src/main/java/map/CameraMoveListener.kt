/*
 * Sets the fragment's cameraMoved flag when a camera move starts from a user gesture; other move
 * reasons leave it unchanged.
 */
package map

import org.maplibre.android.maps.MapLibreMap

class CameraMoveListener(
    private val fragment: MapFragment,
) : MapLibreMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        if (reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
            fragment.cameraMoved = true
        }
    }
}
