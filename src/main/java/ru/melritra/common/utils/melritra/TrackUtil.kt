package ru.melritra.common.utils.melritra

import ru.melritra.common.base.TrackSpeedType
import ru.melritra.common.domain.entity.track.Point

/** Splits a track for drawing, coloured by speed. */
object TrackUtil {
    /** Normal up to 60 km/h, Warning up to 90, Alert above; None for a point without a speed. */
    fun speedType(speed: Float?): TrackSpeedType = when {
        speed == null -> TrackSpeedType.None
        speed <= 60f -> TrackSpeedType.Normal
        speed <= 90f -> TrackSpeedType.Warning
        else -> TrackSpeedType.Alert
    }

    /**
     * Runs of consecutive points of one speed type; each run after the first starts with the last
     * point of the one before, so the drawn sections join up.
     */
    fun getTrackSections(points: List<Point>?): List<Pair<TrackSpeedType, List<Point>>> {
        val sections = mutableListOf<Pair<TrackSpeedType, MutableList<Point>>>()
        points.orEmpty().forEach { point ->
            val type = speedType(point.speed)
            val last = sections.lastOrNull()
            if (last?.first == type) last.second += point
            else sections += type to mutableListOf<Point>().apply { last?.second?.lastOrNull()?.let(::add); add(point) }
        }
        return sections
    }
}
