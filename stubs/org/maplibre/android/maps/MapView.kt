// Stand-in for org.maplibre.android.maps.MapView (MapLibre Native for Android): a plain view in the map's place that
// draws a solid background and no map. It holds one MapLibreMap and hands it to getMapAsync's callbacks once the view
// is created; a finger dragged over it starts a camera gesture on that map.
package org.maplibre.android.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val map = MapLibreMap(this)
    private val waiting = ArrayList<OnMapReadyCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private var created = false
    private var destroyed = false
    private var dragging = false

    init {
        setBackgroundColor(0xFFE8E6E1.toInt())
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        handOut()
    }

    /** The callback gets the map on the main thread after this call returns, once onCreate has run. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        waiting.add(callback)
        if (created) handOut()
    }

    private fun handOut() {
        handler.post {
            if (destroyed) return@post
            val ready = waiting.toList()
            waiting.clear()
            ready.forEach { it.onMapReady(map) }
        }
    }

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onLowMemory() {}

    /** The camera is the only state a drawn map would keep, and the app sets it again when it is shown. */
    fun onSaveInstanceState(outState: Bundle) {}

    fun onDestroy() {
        destroyed = true
        waiting.clear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = false
            MotionEvent.ACTION_MOVE -> if (!dragging) {
                dragging = true
                map.gestureStarted()
            }
        }
        return true
    }
}
