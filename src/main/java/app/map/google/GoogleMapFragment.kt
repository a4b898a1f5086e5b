/*
 * Draws on a Google map once the SDK hands it over: onCreate requests the map and onMapReady
 * stores it. Every drawing call before then goes through a null map and is dropped. Markers are
 * kept by id, so a repeat call moves a marker instead of adding another. addCoordinates stores the
 * points to frame and moves the camera to them until the user pans by gesture, and
 * clearSavedMapState lifts that hold. The map-loaded callback frames the stored points before
 * running onLoaded.
 */
package app.map.google

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.map.GeoPoint
import app.map.MapControlsInterface
import app.util.drawableToBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

/** The Google map (Google Play services' map SDK). Calls made before the map is ready draw nothing. */
class GoogleMapFragment : SupportMapFragment(), MapControlsInterface, OnMapReadyCallback {

    /**
     * Set only through newInstance; it runs after the stored points are framed, once the map has
     * loaded.
     */
    private var onLoaded: (() -> Unit)? = null
    private var map: GoogleMap? = null
    private val markers = HashMap<Int, Marker>()
    private var shown: List<GeoPoint> = emptyList()
    /**
     * Set when a user gesture moves the camera and cleared by clearSavedMapState; while it is set,
     * new coordinates no longer move the camera.
     */
    private var cameraMoved = false

    companion object {
        /** [onLoaded] runs once the map has drawn. */
        fun newInstance(onLoaded: () -> Unit) = GoogleMapFragment().also { it.onLoaded = onLoaded }

        private fun GeoPoint.toLatLng() = LatLng(latitude, longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.setOnCameraMoveStartedListener {
            // Only gestures count, so camera moves that the code starts itself through
            // animateCamera leave the flag alone.
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) cameraMoved = true
        }
        googleMap.setOnMapLoadedCallback {
            restoreMapStatus()
            onLoaded?.invoke()
        }
    }

    override fun showPoints(color: Int, width: Int, points: List<GeoPoint>) {
        map?.addPolyline(PolylineOptions().color(color).width(width.toFloat()).addAll(points.map { it.toLatLng() }))
    }

    override fun setCamera(strokeColor: Int, fillColor: Int, radius: Long, center: GeoPoint) {
        map?.addCircle(
            CircleOptions().center(center.toLatLng()).radius(radius.toDouble())
                .strokeColor(strokeColor).fillColor(fillColor)
        )
    }

    override fun clearSavedMapState() {
        cameraMoved = false
    }

    override fun restoreMapStatus() {
        val map = map ?: return
        if (shown.isEmpty()) return
        // The SDK makes camera updates only once the map exists.
        val camera = if (shown.size > 1) {
            val bounds = LatLngBounds.Builder()
            shown.forEach { bounds.include(it.toLatLng()) }
            // The 100 is padding in pixels, so two or more points are framed together with that
            // margin around their bounds.
            CameraUpdateFactory.newLatLngBounds(bounds.build(), 100)
        } else {
            // A single point cannot give bounds, so the camera centres on it at zoom 15 instead.
            CameraUpdateFactory.newLatLngZoom(shown[0].toLatLng(), 15f)
        }
        map.animateCamera(camera)
    }

    override fun showMarker(
        id: Int,
        icon: Drawable?,
        title: String?,
        location: GeoPoint,
        isMoveCamera: Boolean,
        azimuth: Int?,
        isCloseIcon: Boolean
    ) {
        val map = map ?: return
        // A shown marker only moves, and turns when an azimuth is given.
        markers[id]?.let { marker ->
            marker.position = location.toLatLng()
            azimuth?.let { marker.rotation = it.toFloat() }
            return
        }
        val options = MarkerOptions().position(location.toLatLng()).title(title)
            .rotation((azimuth ?: 0).toFloat()).flat(isCloseIcon)
        // With isMoveCamera, the icon is anchored at its centre rather than the SDK's default
        // bottom-centre.
        if (isMoveCamera) options.anchor(.5f, .5f)
        icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(it, 100, 100))) }
        // Only a marker the SDK returned is remembered; if it returns null, the next call for this
        // id tries to add the marker again.
        map.addMarker(options)?.let { markers[id] = it }
    }

    override fun addCoordinates(id: Int, vararg locations: GeoPoint) {
        // An empty call keeps the points already stored rather than clearing them.
        if (locations.isEmpty()) return
        shown = locations.toList()
        if (!cameraMoved) restoreMapStatus()
    }

    override fun getMapInteractionEnabled(): Boolean = cameraMoved

    /**
     * map.clear removes every shape and marker, so the id map is emptied with it; the stored
     * points and the gesture flag stay.
     */
    override fun clear() {
        map?.clear()
        markers.clear()
    }

    override fun drawPolygon(strokeColor: Int, fillColor: Int, polygon: ArrayList<GeoPoint>) {
        map?.addPolygon(
            PolygonOptions().addAll(polygon.map { it.toLatLng() }).strokeColor(strokeColor).fillColor(fillColor)
        )
    }
}
