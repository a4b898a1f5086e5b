/*
 * Hosts a Baidu map view and carries out MapControlsInterface by drawing device markers,
 * polylines, circles and polygons as overlays and by moving the camera to fit given coordinates.
 * Markers are kept by device id, so a repeated showMarker call moves the existing marker instead
 * of adding another. Each camera move records the map status so restoreMapStatus can return to it,
 * and clear and clearSavedMapState drop that record. fragmentBinding is set in onCreateView, so
 * every map call must come after the view is created.
 */
package ui.map

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.map.GeoPoint
import app.map.MapControlsInterface
import app.util.drawableToBitmap
import ru.melritra.connect.R.drawable as DrawableIds
import app.ui.bindings.BaiduMapFragmentBinding

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import java.util.ArrayList
import java.util.HashMap

import ru.melritra.ui.maps.views.TouchableWrapper

class MapFragment : Fragment(), MapControlsInterface {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: BaiduMapFragmentBinding

    // Device markers keyed by device id
    val markers = HashMap<Int, Marker>()

    /**
     * For a device that already has a marker, only position and rotation change; drawable, title,
     * anchor and flat apply only when the marker is first created.
     */
    override fun showMarker(
        deviceId: Int,
        drawable: Drawable?,
        title: String?,
        coordinate: GeoPoint,
        isAnchorCenter: Boolean,
        angle: Int?,
        isFlat: Boolean
    ) {
        val lng = coordinate.longitude
        val lat = coordinate.latitude
        val marker = markers[deviceId]
        if (marker != null) {
            marker.setPosition(LatLng(lat, lng))
            // A null angle keeps the marker's current rotation here, while a new marker with a
            // null angle starts at 0.
            if (angle != null) {
                marker.rotate = angle.toFloat()
            }
        } else {
            val markerOptions = MarkerOptions()
                .position(LatLng(lat, lng))
                .flat(isFlat)

            if (angle != null) {
                markerOptions.rotate(angle.toFloat())
            } else {
                markerOptions.rotate(0f)
            }

            // Without a drawable, the marker uses the device_on_map resource.
            markerOptions.icon(
                if (drawable != null) BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawable))
                else BitmapDescriptorFactory.fromResource(DrawableIds.device_on_map)
            )
            if (title != null) {
                markerOptions.title(title)
            }
            // When isAnchorCenter is false no anchor is set, so the library's default anchor
            // applies.
            if (isAnchorCenter) {
                markerOptions.anchor(.5f, .5f)
            }
            // addOverlay returns a general overlay, which is cast to Marker and stored so later
            // calls for the same id update it; dragging is turned off.
            markers[deviceId] = (fragmentBinding.mapView.map.addOverlay(markerOptions) as Marker)
                .apply { setDraggable(false) }
        }
    }

    // Map status after the last camera move, used by restoreMapStatus
    var savedMapStatus: MapStatus? = null

    override fun addCoordinates(id: Int, vararg coordinates: GeoPoint) {
        // With no coordinates the camera stays where it is and savedMapStatus is left unchanged.
        if (coordinates.isEmpty()) return
        // With two or more points the camera fits a bounding box around all of them, e.g. two
        // opposite corners give a view covering that whole rectangle; a single point is centred at
        // zoom 15.
        if (coordinates.size > 1) {
            val latLngBounds = LatLngBounds.Builder().apply {
                coordinates.mapNotNull { point ->
                    LatLng(point.latitude, point.longitude)
                }.forEach {
                    this.include(it)
                }
            }.build()
            val update: MapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds)
            fragmentBinding.mapView.map.setMapStatus(update)
            // The status read back from the map is what restoreMapStatus later reapplies.
            savedMapStatus = fragmentBinding.mapView.map.mapStatus
        } else {
            val statusBuilder = MapStatus.Builder().apply {
                coordinates.firstOrNull()?.run {
                    this@apply.target(LatLng(latitude, longitude))
                    this@apply.zoom(15f)
                }
            }
            val update: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(statusBuilder.build())
            fragmentBinding.mapView.map.setMapStatus(update)
            savedMapStatus = fragmentBinding.mapView.map.mapStatus
        }
    }

    /**
     * markers must be emptied along with the overlays, or the next showMarker would update a
     * marker that is no longer on the map.
     */
    override fun clear() {
        savedMapStatus = null
        fragmentBinding.mapView.map?.clear()
        markers.clear()
    }

    /**
     * Each call adds a new polyline; no reference is kept, so only clear removes it.
     */
    override fun showPoints(color: Int, width: Int, points: List<GeoPoint>) {
        val options = PolylineOptions()
        options.points(points.map { LatLng(it.latitude, it.longitude) })

        options.width(width)
        options.color(color)
        fragmentBinding.mapView.map.addOverlay(options)
    }

    /**
     * Draws a circle of the given radius around center with a 5-pixel stroke; the camera itself is
     * not moved.
     */
    override fun setCamera(strokeColor: Int, fillColor: Int, radius: Long, center: GeoPoint) {
        val options = CircleOptions()
            .center(LatLng(center.latitude, center.longitude))
            .radius(radius.toInt())
            .fillColor(fillColor)
            .stroke(Stroke(5, strokeColor))
        fragmentBinding.mapView.map.addOverlay(options)
    }

    override fun restoreMapStatus() {
        // Does nothing if no camera move happened since the last clear or clearSavedMapState.
        savedMapStatus?.let {
            fragmentBinding.mapView.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(it))
        }
    }

    override fun drawPolygon(strokeColor: Int, fillColor: Int, polygon: ArrayList<GeoPoint>) {
        val options = PolygonOptions()
            .stroke(Stroke(5, strokeColor))
            .fillColor(fillColor)
            .points(polygon.map { LatLng(it.latitude, it.longitude) })
        fragmentBinding.mapView.map.addOverlay(options)
    }

    /**
     * Read through getMapInteractionEnabled; this class only ever sets it to false.
     */
    var interactionEnabled: Boolean = false

    override fun clearSavedMapState() {
        savedMapStatus = null
        interactionEnabled = false
    }

    override fun getMapInteractionEnabled(): Boolean = interactionEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BaiduMapFragmentBinding.inflate(inflater, container)

        // Wrap the map so touch actions on it can be observed
        val touchableWrapper = TouchableWrapper(activity)
        // The map layout goes inside the wrapper, and the wrapper becomes the fragment's view, so
        // touches reach it before the map.
        touchableWrapper.addView(fragmentBinding.rootView)
        touchableWrapper.setActionListener(MapActionListener(this))
        return touchableWrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zoom buttons are hidden once the view exists.
        fragmentBinding.mapView.showZoomControls(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view gets each lifecycle event after the fragment's own handling.
        fragmentBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        fragmentBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding.mapView.onResume()
    }
}
