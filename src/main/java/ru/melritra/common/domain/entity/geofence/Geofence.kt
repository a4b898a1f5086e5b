/*
 * Geofence record with id, name, type, point list and radius, all nullable.
 */
package ru.melritra.common.domain.entity.geofence

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.track.Point

/**
 * Lets kotlinx.serialization generate a serializer, so each null default can be omitted.
 */
@Serializable
data class Geofence(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val points: List<Point>? = null,
    val radius: Long? = null
)
