// Stand-in for com.baidu.mapapi.map.MapView and BaiduMap (Baidu Map SDK): a plain view that keeps the overlays and camera and draws no map.
package com.baidu.mapapi.map

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val map = BaiduMap()

    /** This view draws no zoom controls, so there are none to show or hide. */
    fun showZoomControls(show: Boolean) {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {
        map.clear()
    }
}

class BaiduMap internal constructor() {

    val overlays = ArrayList<Overlay>()

    var mapStatus = MapStatus.Builder().build()
        private set

    fun addOverlay(options: OverlayOptions): Overlay = options.newOverlay().also { overlays.add(it) }

    fun setMapStatus(update: MapStatusUpdate) {
        mapStatus = update.applyTo(mapStatus)
    }

    fun clear() {
        overlays.clear()
    }
}
