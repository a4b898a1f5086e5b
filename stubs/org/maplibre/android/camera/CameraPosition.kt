// Stand-in for org.maplibre.android.camera.CameraPosition, CameraUpdate and CameraUpdateFactory (MapLibre Native for
// Android): where the map looks and a change of it.
package org.maplibre.android.camera

import org.maplibre.android.geometry.LatLng

class CameraPosition(val target: LatLng?, val zoom: Double) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 0.0

        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Double) = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }
}

/** A move of the camera: gives the position the camera has after it. */
fun interface CameraUpdate {
    fun applyTo(current: CameraPosition): CameraPosition
}

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
}
