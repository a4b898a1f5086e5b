package app.map

import android.graphics.drawable.Drawable

/** What [MapFragment] asks of the map provider it shows. */
interface MapControlsInterface {
    /** Draws a line through [points]. */
    fun showPoints(color: Int, width: Int, points: List<GeoPoint>)

    /** Draws a circle of [radius] metres around [center]. */
    fun setCamera(strokeColor: Int, fillColor: Int, radius: Long, center: GeoPoint)

    /** Forgets the user's own camera move, so the map follows the shown points again. */
    fun clearSavedMapState()

    /** Moves the camera back to the last shown points. */
    fun restoreMapStatus()

    /** Adds the marker [id], or moves it when it is already shown. */
    fun showMarker(
        id: Int,
        icon: Drawable?,
        title: String?,
        location: GeoPoint,
        isMoveCamera: Boolean,
        azimuth: Int?,
        isCloseIcon: Boolean
    )

    /** Shows [locations]: one centred, several fitted together. */
    fun addCoordinates(id: Int, vararg locations: GeoPoint)

    /** True while the user's own camera move holds. */
    fun getMapInteractionEnabled(): Boolean

    fun clear()

    fun drawPolygon(strokeColor: Int, fillColor: Int, polygon: ArrayList<GeoPoint>)
}
