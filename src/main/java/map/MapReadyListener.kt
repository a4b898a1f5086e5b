/*
 * Receives the ready map, gives it to the fragment, turns off rotation gestures, loads a dark or
 * light style with the device language, registers the gesture listener and then replays the queued
 * requests.
 */
package map

import app.support.ThemeUtils
import java.util.Locale
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback
import org.maplibre.android.maps.Style

class MapReadyListener(private val fragment: MapFragment) : OnMapReadyCallback {
    override fun onMapReady(mapLibreMap: MapLibreMap) {
        fragment.map = mapLibreMap
        mapLibreMap.uiSettings.run {
            isRotateGesturesEnabled = false
        }
        val style = Style.Builder().fromUri(
            buildString {
                append("https://maps.example/styles/")
                // With no activity the light style is chosen.
                append(if (fragment.activity?.let { if (ThemeUtils.isNightMode(it)) 1 else 0 } == 1) "map-dark.json" else "map-light.json")
                append("?lang=${Locale.getDefault().language}")
            }
        )
        mapLibreMap.setStyle(style)
        mapLibreMap.addOnCameraMoveStartedListener(CameraMoveListener(this.fragment))
        fragment.applyWaiting()
    }
}
