/*
 * Serializable point where x and y are required, while missing dev_id, dtime or speed decode as
 * null.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

@Serializable
data class ApiWsTrackPoint(
    val dev_id: Long? = null,
    val dtime: Long? = null,
    val speed: Float? = null,
    val x: Double,
    val y: Double,
)
