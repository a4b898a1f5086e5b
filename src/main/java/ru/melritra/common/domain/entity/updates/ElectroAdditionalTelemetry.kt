/*
 * Serializable battery and charging readings that extend AdditionalTelemetry; every field has a
 * default, so input may leave out any of them.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Flags default to false and measurements to null, so a reading that is absent decodes as null
 * rather than as zero.
 */
@Serializable
class ElectroAdditionalTelemetry(
    val chargerConnected: Boolean = false,
    val chargingSlow: Boolean = false,
    val chargingFast: Boolean = false,
    val readyState: Boolean = false,
    val soh: Float? = null,
    val soc: Float? = null,
    val socStart: Float? = null,
    val chargingStart: Long? = null,
    val batteryTemperature: Int? = null,
    val batteryHeating: Boolean = false,
    val toEmpty: Int? = null,
) : AdditionalTelemetry()
