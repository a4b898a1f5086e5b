package app.map

import android.graphics.drawable.Drawable

// The static form in which the history sheet shows its marker: the map named first, then
// MapFragment.showMarker's own arguments.

fun MapFragment.Companion.showMarker(
    map: MapFragment,
    mapTabType: Int,
    marker: Drawable?,
    coordinate: GeoPoint,
    rotating: Boolean,
    accuracyCircleColor: Int?,
    centerToMarker: Boolean
) = map.showMarker(mapTabType, marker, coordinate, rotating, accuracyCircleColor, centerToMarker)
