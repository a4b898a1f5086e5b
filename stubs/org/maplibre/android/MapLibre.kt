// Stand-in for org.maplibre.android.MapLibre (MapLibre Native for Android): the library's entry point, which here
// loads no native renderer and only hands back one instance.
package org.maplibre.android

import android.content.Context

class MapLibre private constructor(val context: Context) {

    companion object {
        private var instance: MapLibre? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MapLibre =
            instance ?: MapLibre(context.applicationContext ?: context).also { instance = it }
    }
}
