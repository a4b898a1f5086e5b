// Stand-in for com.yandex.mapkit.mapview.MapView (Yandex MapKit): a plain view in the map's place, drawing no map.
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
