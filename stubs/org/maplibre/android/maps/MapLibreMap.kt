// Stand-in for org.maplibre.android.maps.MapLibreMap, OnMapReadyCallback, Style and UiSettings (MapLibre Native for
// Android): the map behind a MapView, keeping its camera, style, markers, lines, polygons and listeners as plain state.
package org.maplibre.android.maps

import org.maplibre.android.annotations.Marker
import org.maplibre.android.annotations.MarkerOptions
import org.maplibre.android.annotations.Polygon
import org.maplibre.android.annotations.PolygonOptions
import org.maplibre.android.annotations.Polyline
import org.maplibre.android.annotations.PolylineOptions
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class MapLibreMap internal constructor(private val view: MapView) {

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            /** The user moves the map with a gesture. */
            const val REASON_API_GESTURE = 1
        }
    }

    val uiSettings = UiSettings()

    var style: Style? = null
        private set

    var cameraPosition = CameraPosition(null, 0.0)
        private set

    private val markerList = ArrayList<Marker>()
    private val polylineList = ArrayList<Polyline>()
    private val polygonList = ArrayList<Polygon>()
    private val moveStartedListeners = ArrayList<OnCameraMoveStartedListener>()

    val markers: List<Marker> get() = markerList
    val polylines: List<Polyline> get() = polylineList
    val polygons: List<Polygon> get() = polygonList

    fun setStyle(builder: Style.Builder) {
        style = Style(builder.uri)
    }

    fun addOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        moveStartedListeners.add(listener)
    }

    /** A move the app asks for; listeners hear it started, not as a gesture. */
    fun easeCamera(update: CameraUpdate) {
        moveStartedListeners.toList().forEach { it.onCameraMoveStarted(API_MOVE) }
        cameraPosition = update.applyTo(cameraPosition)
    }

    internal fun gestureStarted() {
        moveStartedListeners.toList().forEach { it.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_GESTURE) }
    }

    /** The camera showing the whole box in the view: its centre, at the greatest zoom (up to [MAX_ZOOM]) where it fits. */
    fun getCameraForLatLngBounds(bounds: LatLngBounds): CameraPosition? {
        val ne = bounds.northEast
        val sw = bounds.southWest
        // Shares of the world's width and height (Mercator) the box takes.
        val across = (ne.longitude - sw.longitude) / 360
        val down = (mercatorY(ne.latitude) - mercatorY(sw.latitude)) / (2 * PI)
        val width = max(view.width, TILE).toDouble()
        val height = max(view.height, TILE).toDouble()
        val zoom = min(log2(width / TILE / across), log2(height / TILE / down))
        return CameraPosition(bounds.center, zoom.coerceIn(0.0, MAX_ZOOM))
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markerList.add(it) }

    /** The marker's own fields are what this map shows, so there is nothing to redraw. */
    fun updateMarker(marker: Marker) {}

    fun removeMarker(marker: Marker) {
        markerList.remove(marker)
    }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options).also { polylineList.add(it) }

    fun removePolyline(polyline: Polyline) {
        polylineList.remove(polyline)
    }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(options).also { polygonList.add(it) }

    fun removePolygon(polygon: Polygon) {
        polygonList.remove(polygon)
    }

    private fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))

    private companion object {
        const val API_MOVE = 3
        const val TILE = 256
        const val MAX_ZOOM = 22.0
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(mapLibreMap: MapLibreMap)
}

/** A map style, named by the address of its JSON; this map loads nothing from it. */
class Style internal constructor(val uri: String?) {

    class Builder {
        var uri: String? = null
            private set

        fun fromUri(uri: String) = apply { this.uri = uri }
    }
}

class UiSettings internal constructor() {
    var isRotateGesturesEnabled = true
}
