// Stand-in for com.baidu.mapapi.map.MapStatus, MapStatusUpdate and MapStatusUpdateFactory (Baidu Map SDK): the camera of the map.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

class MapStatus(val target: LatLng?, val zoom: Float) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 12f

        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = MapStatus(target, zoom)
    }
}

/** Either a whole status or a box to show; the box keeps the current zoom, as this stand-in draws no map to fit. */
class MapStatusUpdate internal constructor(private val status: MapStatus?, private val bounds: LatLngBounds?) {
    internal fun applyTo(current: MapStatus): MapStatus = status ?: MapStatus(bounds!!.center, current.zoom)
}

object MapStatusUpdateFactory {
    @JvmStatic
    fun newMapStatus(status: MapStatus) = MapStatusUpdate(status, null)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds) = MapStatusUpdate(null, bounds)
}
