/*
 * Holds one device track as a serializable value with its time span, endpoints, length, speed, two
 * flags and optional point lists.
 */
package ru.melritra.common.domain.entity.track

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent fields decode as null and both flags as false.
 */
@Serializable
data class Track(
    val id: Long? = null,
    val deviceId: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val length: Float? = null,
    val speed: Float? = null,
    val startLatitude: Double? = null,
    val endLatitude: Double? = null,
    val startLongitude: Double? = null,
    val endLongitude: Double? = null,
    val alarm: Boolean = false,
    val closed: Boolean = false,
    val points: List<Point>? = null,
    val lastPoints: List<Point>? = null,
)
