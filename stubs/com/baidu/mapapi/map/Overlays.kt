// Stand-in for the overlays of the Baidu Map SDK (com.baidu.mapapi.map: Overlay, Marker, the *Options, Stroke, BitmapDescriptor): plain holders of what is drawn.
package com.baidu.mapapi.map

import android.graphics.Bitmap
import com.baidu.mapapi.model.LatLng

open class Overlay internal constructor(val options: OverlayOptions)

class Marker internal constructor(options: MarkerOptions) : Overlay(options) {
    var position: LatLng? = options.position
        private set
    var rotate: Float = options.rotate
    var isDraggable = false
        private set

    fun setPosition(position: LatLng) {
        this.position = position
    }

    fun setDraggable(draggable: Boolean) {
        isDraggable = draggable
    }
}

abstract class OverlayOptions {
    internal open fun newOverlay() = Overlay(this)
}

class MarkerOptions : OverlayOptions() {
    var position: LatLng? = null; private set
    var rotate = 0f; private set
    var isFlat = false; private set
    var icon: BitmapDescriptor? = null; private set
    var title: String? = null; private set
    var anchorX = .5f; private set
    var anchorY = 1f; private set

    fun position(position: LatLng) = apply { this.position = position }
    fun flat(flat: Boolean) = apply { isFlat = flat }
    fun rotate(rotate: Float) = apply { this.rotate = rotate }
    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }
    fun title(title: String) = apply { this.title = title }
    fun anchor(x: Float, y: Float) = apply { anchorX = x; anchorY = y }

    override fun newOverlay() = Marker(this)
}

class PolylineOptions : OverlayOptions() {
    var points: List<LatLng> = emptyList(); private set
    var width = 5; private set
    var color = 0; private set

    /**
     * Any list is kept here, even one of fewer than two points, which Baidu's
     * PolylineOptions.points rejects with an IllegalArgumentException.
     */
    fun points(points: List<LatLng>) = apply { this.points = points }
    fun width(width: Int) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
}

class PolygonOptions : OverlayOptions() {
    var points: List<LatLng> = emptyList(); private set
    var stroke: Stroke? = null; private set
    var fillColor = 0; private set

    fun points(points: List<LatLng>) = apply { this.points = points }
    fun stroke(stroke: Stroke) = apply { this.stroke = stroke }
    fun fillColor(color: Int) = apply { fillColor = color }
}

class CircleOptions : OverlayOptions() {
    var center: LatLng? = null; private set
    var radius = 0; private set
    var stroke: Stroke? = null; private set
    var fillColor = 0; private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Int) = apply { this.radius = radius }
    fun stroke(stroke: Stroke) = apply { this.stroke = stroke }
    fun fillColor(color: Int) = apply { fillColor = color }
}

class Stroke(val strokeWidth: Int, val color: Int)

class BitmapDescriptor internal constructor(val resourceId: Int, val bitmap: Bitmap? = null)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)

    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(0, bitmap)
}
