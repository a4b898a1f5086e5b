// Stand-in for the annotations of MapLibre Native for Android (org.maplibre.android.annotations: Marker, Polyline,
// Polygon, their *Options, Icon, IconFactory): plain holders of what is drawn.
package org.maplibre.android.annotations

import android.content.Context
import android.graphics.Bitmap
import org.maplibre.android.geometry.LatLng

class Icon internal constructor(val bitmap: Bitmap)

class IconFactory private constructor() {

    fun fromBitmap(bitmap: Bitmap) = Icon(bitmap)

    companion object {
        private val instance = IconFactory()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

class Marker internal constructor(options: MarkerOptions) {
    /**
     * A marker built without a position sits at 0,0 here, whereas the library throws
     * InvalidMarkerPositionException.
     */
    var position: LatLng = options.position ?: LatLng(0.0, 0.0)
    var icon: Icon? = options.icon
    var title: String? = options.title
}

class MarkerOptions {
    var position: LatLng? = null; private set
    /**
     * Title and icon are plain properties here; the library's MarkerOptions sets them through
     * title() and icon() builder calls.
     */
    var title: String? = null
    var icon: Icon? = null

    fun position(position: LatLng) = apply { this.position = position }
}

class Polyline internal constructor(options: PolylineOptions) {
    val points: List<LatLng> = options.points.toList()
    val color = options.color
    val width = options.width
}

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var color = 0; private set
    var width = 1f; private set

    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
    fun add(point: LatLng) = apply { points.add(point) }
}

class Polygon internal constructor(options: PolygonOptions) {
    val points: List<LatLng> = options.points.toList()
    val fillColor = options.fillColor
    val strokeColor = options.strokeColor
}

class PolygonOptions {
    val points = ArrayList<LatLng>()
    var fillColor = 0; private set
    var strokeColor = 0; private set

    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun add(point: LatLng) = apply { points.add(point) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
}
