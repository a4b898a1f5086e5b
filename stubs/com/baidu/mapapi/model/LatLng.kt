// Stand-in for com.baidu.mapapi.model.LatLng and LatLngBounds (Baidu Map SDK): a point and a box of points.
package com.baidu.mapapi.model

class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val northeast: LatLng, val southwest: LatLng) {

    val center: LatLng
        get() = LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2)

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng) = apply { points.add(point) }

        fun build() = LatLngBounds(
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude })
        )
    }
}
