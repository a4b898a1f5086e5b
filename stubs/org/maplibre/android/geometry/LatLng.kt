// Stand-in for org.maplibre.android.geometry.LatLng and LatLngBounds (MapLibre Native for Android): a point and a box
// of points.
package org.maplibre.android.geometry

data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val northEast: LatLng, val southWest: LatLng) {

    val center: LatLng
        get() = LatLng((northEast.latitude + southWest.latitude) / 2, (northEast.longitude + southWest.longitude) / 2)

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng) = apply { points.add(point) }

        fun build() = LatLngBounds(
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude })
        )
    }
}
