/*
 * A flat kotlinx.serialization model for one event record, whose property names are used directly
 * as the serialized keys because none is renamed with @SerialName.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes as null instead of
 * failing, and the nested values field is decoded through ApiEventValues.
 */
@Serializable
data class ApiLentaEvent(
    val id: Long? = null,
    val dev_id: Long? = null,
    val time: Long? = null,
    val dtime: Long? = null,
    val dtime_rec: Long? = null,
    val eventid1: Int? = null,
    val eventid2: Int? = null,
    val bit_state_1: Long? = null,
    val x: Double? = null,
    val y: Double? = null,
    val rot: Int? = null,
    val voltage: Float? = null,
    val fuel: Int? = null,
    val gsm_level: Int? = null,
    val out_temp: Int? = null,
    val cabin_temp: Int? = null,
    val engine_temp: Int? = null,
    val engine_rpm: Int? = null,
    val body: String? = null,
    val type: Int? = null,
    val rule_id: Int? = null,
    val param_id: Int? = null,
    val values: ApiEventValues? = null,
    val geozone_id: Int? = null,
    val closed: Int? = null,
    val start: Long? = null,
    val end: Long? = null,
    val len: Float? = null,
    val speed: Float? = null,
    val start_x: Double? = null,
    val end_x: Double? = null,
    val start_y: Double? = null,
    val end_y: Double? = null
)
