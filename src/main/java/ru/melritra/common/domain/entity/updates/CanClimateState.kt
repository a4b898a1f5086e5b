package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial update can carry only some values, and
 * kotlinx.serialization decodes any missing key as null.
 */
@Serializable
data class CanClimateState(
    val isEnabled: Boolean? = null,
    val isAcEnabled: Boolean? = null,
    val isSteeringHeatEnabled: Boolean? = null,
    val isGlassHeatEnabled: Boolean? = null,
    val isEvbHeatEnabled: Boolean? = null,
    val isDefrosterEnabled: Boolean? = null,
    val seatVentLevel: Int? = null,
    val seatHeatLevel: Int? = null,
    val temperature: Int? = null,
)
