/*
 * Serializable location record holding an active flag and optional latitude, longitude, radius and
 * time; any field missing from input takes its default.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    val isActive: Boolean = false,
    val lat: Float? = null,
    @SerialName("long")
    val long: Float? = null,
    val radius: Long? = null,
    val time: Long? = null,
)
