/*
 * Decodes an event's optional payload with kotlinx.serialization; every property is nullable and
 * defaults to null, so keys missing from the input come out as null.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiEventBody(
    val phone: String? = null,
    val metka: Int? = null,
    val metkaVolt: Float? = null,
    val brelok: Int? = null,
    val brelokVolt: Float? = null,
    val relay: List<Int>? = null,
    val status: Int? = null,
    val timezone: Int? = null,
    val radius: Long? = null,
    val message: String? = null,
    val OBD_codes: List<ApiEventBodyObdCodes>? = null,
    val SOH: Float? = null,
    val SOC: Float? = null,
    val SOC_start: Float? = null,
    val dur: Long? = null,
)
