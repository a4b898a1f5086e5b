/*
 * Holds one track sample: a creation value, coordinates and an optional speed.
 */
package ru.melritra.common.domain.entity.track

import kotlinx.serialization.Serializable

/**
 * Speed defaults to null, so serialized input may omit it.
 */
@Serializable
data class Point(
    val created: Long,
    val latitude: Double,
    val longitude: Double,
    val speed: Float? = null
)
