/*
 * Carries one serializable set of optional readings: an Int, four tpms floats, five boolean flags
 * and a nested CanClimateState.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each one as optional and
 * decodes a missing key as null.
 */
@Serializable
data class Can(
    val toEmpty: Int? = null,
    val tpmsFrontRight: Float? = null,
    val tpmsFrontLeft: Float? = null,
    val tpmsBackRight: Float? = null,
    val tpmsBackLeft: Float? = null,
    val lowGlassWaterLevel: Boolean? = null,
    val frontLeftWindowOpened: Boolean? = null,
    val frontRightWindowOpened: Boolean? = null,
    val backLeftWindowOpened: Boolean? = null,
    val backRightWindowOpened: Boolean? = null,
    val canClimateState: CanClimateState? = null
)
