/*
 * Holds one serializable event record whose identifiers, timestamps, coordinates and readings are
 * all optional values.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

/**
 * With a null default on every property, a key missing from the input decodes as null instead of
 * failing, and property names serve unchanged as serialized keys.
 */
@Serializable
data class ApiWsLentaEvent(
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
)
