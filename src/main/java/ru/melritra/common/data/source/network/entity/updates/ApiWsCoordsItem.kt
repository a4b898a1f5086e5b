/*
 * Serializable coordinate sample with position, radius, time and a validity flag; every field
 * defaults to null, so partial payloads still decode.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiWsCoordsItem(
    val lat: Float? = null,
    val long: Float? = null,
    val radius: Long? = null,
    val time: Long? = null,
    val valid: Boolean? = null,
)
