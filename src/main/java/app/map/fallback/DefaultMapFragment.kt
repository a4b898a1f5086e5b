/*
 * Stands in for a map that draws no tiles. Each drawing call only records its input in public
 * collections, so whoever holds the fragment can read back what was asked for. Markers are keyed
 * by id, lines are kept in call order, and each coordinate set replaces the one before. The
 * camera, state and polygon calls do nothing.
 */
package app.map.fallback

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.map.GeoPoint
import app.map.MapControlsInterface

/**
 * The map shown when no map provider may be used: no map SDK stands behind it, so it draws no
 * tiles and only keeps what it is asked to show.
 */
open class DefaultMapFragment : Fragment(), MapControlsInterface {

    /**
     * Keyed by marker id, so showing the same id again replaces its location and leaves one entry
     * per id.
     */
    val markers = HashMap<Int, GeoPoint>()
    val lines = ArrayList<List<GeoPoint>>()
    var shownPoints: List<GeoPoint> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun showPoints(color: Int, width: Int, points: List<GeoPoint>) {
        lines.add(points)
    }

    override fun setCamera(strokeColor: Int, fillColor: Int, radius: Long, center: GeoPoint) {}

    override fun clearSavedMapState() {}

    override fun restoreMapStatus() {}

    override fun showMarker(
        id: Int,
        icon: Drawable?,
        title: String?,
        location: GeoPoint,
        isMoveCamera: Boolean,
        azimuth: Int?,
        isCloseIcon: Boolean
    ) {
        markers[id] = location
    }

    override fun addCoordinates(id: Int, vararg locations: GeoPoint) {
        // Each call replaces the list, and an empty call leaves it empty; clear does not touch it.
        shownPoints = locations.toList()
    }

    override fun getMapInteractionEnabled(): Boolean = false

    override fun clear() {
        markers.clear()
        lines.clear()
    }

    override fun drawPolygon(strokeColor: Int, fillColor: Int, polygon: ArrayList<GeoPoint>) {}
}
