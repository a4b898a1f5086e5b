/*
 * Hosts a MapLibre map view inside a touch-aware wrapper and implements MapControlsInterface by
 * drawing markers, lines and polygons and moving the camera. Lifecycle callbacks are forwarded to
 * the map view, while the map itself arrives later through MapReadyListener, which sets map and
 * calls applyWaiting. Drawing requests made while map is null are queued in waiting and replayed
 * then. Camera targets are kept in pendingCamera and applied by restoreMapStatus unless a user
 * gesture has set cameraMoved. Lifting the finger clears that flag and reapplies the target.
 */
package map

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.map.GeoPoint
import app.map.MapControlsInterface
import app.ui.bindings.MapLibreMapFragmentBinding
import app.util.drawableToBitmap
import kotlin.math.cos
import kotlin.math.sin
import org.maplibre.android.MapLibre
import org.maplibre.android.annotations.IconFactory
import org.maplibre.android.annotations.Marker
import org.maplibre.android.annotations.MarkerOptions
import org.maplibre.android.annotations.Polygon
import org.maplibre.android.annotations.PolygonOptions
import org.maplibre.android.annotations.Polyline
import org.maplibre.android.annotations.PolylineOptions
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import ru.melritra.ui.maps.views.TouchableWrapper

class MapFragment : Fragment(), MapControlsInterface {
    /**
     * Set once the user starts a gesture. While it is true, addCoordinates only stores the
     * target and does not move the camera.
     */
    var cameraMoved: Boolean = false
    /**
     * Last requested camera target. restoreMapStatus applies it, including when the finger is lifted.
     */
    private var pendingCamera: CameraPosition? = null

    /**
     * Null until MapReadyListener sets it and again after onDestroyView; every drawing method
     * checks it first.
     */
    var map: MapLibreMap? = null
    /**
     * Set in onCreateView; the lifecycle methods that reach mapView rely on it being set by then.
     */
    private lateinit var fragmentBinding: MapLibreMapFragmentBinding

    /**
     * Keyed by the caller's id, so a second showMarker with the same id updates the existing
     * marker instead of adding one.
     */
    private val markers = mutableMapOf<Int, Marker>()
    /**
     * Holds the unrotated bitmap per marker id, so each new azimuth rotates the original rather
     * than an already rotated copy.
     */
    private val icons = mutableMapOf<Int, Bitmap>()
    /**
     * Polylines and polygons are kept only so clear can remove them from the map.
     */
    private val polylines = mutableListOf<Polyline>()
    private val polygons = mutableListOf<Polygon>()
    /** What was asked of the map before it was ready; [applyWaiting] draws it once it is. */
    private val waiting = mutableListOf<() -> Unit>()

    companion object {
        @Suppress("SameParameterValue")
        private fun Bitmap.rotate(degrees: Float): Bitmap {
            // A rotation other than a multiple of 90 degrees yields a larger bitmap that fits the
            // turned image, e.g. 100 by 100 at 45 degrees becomes about 142 by 142.
            if (degrees == 0f) return this // Нет необходимости в преобразовании
            val matrix = Matrix() // Создаем Matrix для преобразований
            matrix.postRotate(degrees) // Устанавливаем угол поворота
            // Создаем новый Bitmap с примененной матрицей
            return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialises the library with the context before onCreateView inflates the map view.
        MapLibre.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentBinding = MapLibreMapFragmentBinding.inflate(inflater, container)
        fragmentBinding.run {
            // The wrapper becomes the fragment's view, so StatusObserver hears finger down and up
            // over the whole map.
            return TouchableWrapper(activity).apply {
                addView(this@run.rootView)
                setActionListener(StatusObserver(fragment = this@MapFragment))
            }
        }
    }

    override fun onDestroyView() {
        fragmentBinding.mapView.onDestroy()
        // The map goes with the view, and so do its annotations; what is asked of it waits until
        // a new map is ready.
        this.map = null
        markers.clear()
        icons.clear()
        polylines.clear()
        polygons.clear()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        fragmentBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        fragmentBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        fragmentBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        fragmentBinding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must be created before getMapAsync; the listener then hands the ready map
        // to this fragment.
        fragmentBinding.mapView.onCreate(savedInstanceState)
        fragmentBinding.mapView.getMapAsync(MapReadyListener(this))
    }

    override fun showMarker(
        id: Int,
        icon: Drawable?,
        title: String?,
        location: GeoPoint,
        isMoveCamera: Boolean,
        azimuth: Int?,
        isCloseIcon: Boolean,
    ) {
        // With no map yet, the call is captured with its arguments and replayed by applyWaiting.
        val map = this.map ?: return run { waiting += { showMarker(id, icon, title, location, isMoveCamera, azimuth, isCloseIcon) } }
        // For a known id only position and rotation change; title and icon are ignored on this
        // path.
        if(markers.containsKey(id)) {
            try {
                updateMarker(
                    id = id,
                    location = location,
                    azimuth = azimuth,
                )
                return
            } catch (_: Exception) {
                // On failure a new marker is created below
            }
        }
        val marker = MarkerOptions().position(LatLng(location.latitude, location.longitude))
            .apply {
                if (title != null) this.title = title
            }
        if (icon != null) {
            // A BitmapDrawable is converted directly; any other drawable is drawn with a 100 by
            // 100 limit.
            val bitmap = if (icon is BitmapDrawable) {
                drawableToBitmap(icon)
            } else {
                drawableToBitmap(
                    drawable = icon,
                    maxWidth = 100,
                    maxHeight = 100,
                )
            }
            icons[id] = bitmap
            marker.icon =
                IconFactory.getInstance(requireContext())
                    .fromBitmap(bitmap.rotate((azimuth ?: 0).toFloat()))
        }
        markers[id] = map.addMarker(marker)
    }

    override fun addCoordinates(id: Int, vararg locations: GeoPoint) {
        if (locations.isEmpty()) return
        val position = if (locations.size > 1) {
            val converted = locations.map { point ->
                LatLng(point.latitude, point.longitude)
            }
            val builder = LatLngBounds.Builder()
            for (point in converted) {
                builder.include(point)
            }
            val latLngBounds = builder.build()
            // The fixed zoom of 15 on the bounds' centre is used when the map is missing or gives
            // no camera; e.g. points (10, 20) and (12, 24) centre on (11, 22).
            map?.getCameraForLatLngBounds(
                latLngBounds,
            ) ?: CameraPosition.Builder().target(latLngBounds.center).zoom(15.0).build()
        } else {
            CameraPosition.Builder().target(LatLng(locations[0].latitude, locations[0].longitude))
                .zoom(15.0).build()
        }
        // Stored even during a gesture, so the finger lift can still apply it.
        pendingCamera = position
        if (!this.cameraMoved) {
            restoreMapStatus()
        }
    }

    override fun clear() {
        // Queued requests are dropped even without a map, so nothing cleared here is drawn later.
        waiting.clear()
        val map = this.map ?: return
        // Markers, then polylines, then polygons are removed; an exception in one group returns
        // before the later groups are touched.
        try {
            markers.values.forEach { map.removeMarker(it) }
            markers.clear()
            icons.clear()
        } catch (_: Exception) {
            return
        }
        try {
            polylines.forEach { map.removePolyline(it) }
            polylines.clear()
        } catch (_: Exception) {
            return
        }
        try {
            polygons.forEach { map.removePolygon(it) }
            polygons.clear()
        } catch (_: Exception) {
        }
    }

    override fun clearSavedMapState() {
        // Only the gesture flag is reset; pendingCamera stays, so the next restoreMapStatus moves
        // the camera again.
        cameraMoved = false
    }

    override fun showPoints(
        colorCode: Int,
        weight: Int,
        locations: List<GeoPoint>,
    ) {
        val map = this.map ?: return run { waiting += { showPoints(colorCode, weight, locations) } }
        // The drawn width is half the weight, e.g. weight 8 gives width 4.
        val polyline = PolylineOptions().color(colorCode).width(weight.toFloat() / 2).apply {
            locations.forEach {
                add(LatLng(it.latitude, it.longitude))
            }
        }
        polylines.add(map.addPolyline(polyline))
    }

    override fun drawPolygon(
        strokeColor: Int,
        fillColor: Int,
        locations: ArrayList<GeoPoint>,
    ) {
        val map = this.map ?: return run { waiting += { drawPolygon(strokeColor, fillColor, locations) } }
        val polygon = PolygonOptions().fillColor(fillColor).strokeColor(strokeColor).apply {
            locations.forEach {
                add(LatLng(it.latitude, it.longitude))
            }
        }
        polygons.add(map.addPolygon(polygon))
    }

    override fun restoreMapStatus() {
        // Needs both a requested target and a ready map; easeCamera animates to it.
        val position = pendingCamera ?: return
        val map = this.map ?: return
        map.easeCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    override fun getMapInteractionEnabled(): Boolean =
        cameraMoved

    override fun setCamera(
        strokeColor: Int,
        fillColor: Int,
        radius: Long,
        location: GeoPoint,
    ) {
        // Draws a circle of the given radius around the location; the camera itself is not moved.
        val map = this.map ?: return run { waiting += { setCamera(strokeColor, fillColor, radius, location) } }
        val points = ArrayList<LatLng>()
        // Radius in metres converted to degrees of latitude
        val rad = radius / 111320.0
        val latitude = location.latitude
        // Degrees of longitude shrink with cos(latitude): at 60 degrees cos is 0.5, so 0.01
        // becomes 0.02.
        val nRad = rad / cos(Math.toRadians(latitude))
        // Steps 0 to 64 inclusive give 65 points; the last, at 360 degrees, equals the first and
        // closes the ring.
        for (i in 0..64) {
            val theta = Math.toRadians(i * 360.0 / 64)
            points.add(
                LatLng(
                    latitude + (rad * sin(theta)),
                    location.longitude + (nRad * cos(theta))
                )
            )
        }
        val polygon = PolygonOptions().addAll(points).fillColor(fillColor).strokeColor(strokeColor)
        polygons.add(map.addPolygon(polygon))
    }

    /** The map is ready: what waited for it is drawn, and the camera goes to the last target asked for. */
    fun applyWaiting() {
        // Copying before clearing lets a replayed call add to waiting without changing the list
        // being iterated.
        waiting.toList().also { waiting.clear() }.forEach { it() }
        if (!cameraMoved) restoreMapStatus()
    }

    fun updateMarker(
        id: Int,
        location: GeoPoint,
        azimuth: Int?,
    ) {
        // An unknown id does nothing; a null azimuth or a marker without a stored icon keeps the
        // current icon.
        markers[id]?.run {
            position = LatLng(location.latitude, location.longitude)
            icons[id]?.let {
                azimuth?.run {
                    icon =
                        IconFactory.getInstance(requireContext())
                            .fromBitmap(it.rotate(this.toFloat()))
                }
            }
            // Without a map the changes stay on the Marker object only.
            map?.updateMarker(this)
        }
    }

    /**
     * After every gesture the camera eases back to the last requested target; the flag itself is
     * set by CameraMoveListener, so onActionDown does nothing.
     */
    private class StatusObserver(private val fragment: MapFragment) : TouchableWrapper.ActionListener {
        override fun onActionUp(event: MotionEvent) {
            fragment.cameraMoved = false
            fragment.restoreMapStatus()
        }

        override fun onActionDown(event: MotionEvent) {
        }
    }
}
