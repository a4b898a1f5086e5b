/*
 * Holds one status record decoded from network JSON with kotlinx.serialization: device, position,
 * temperature, fuel, voltage and SIM readings, plus nested balance, tank and CAN objects.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode to null instead of
 * failing. Property names are used as JSON keys exactly as written. balance and balance1 are var,
 * so they can be replaced after decoding.
 */
@Serializable
data class ApiAlarmStatus(
    val dev_id: Long? = null,
    val bit_state_1: Long? = null,
    val fw_climate: Long? = null,
    val online: Int? = null,
    val online_mode: Int? = null,
    val x: Double? = null,
    val y: Double? = null,
    val speed: Float? = null,
    val rot: Int? = null,
    val voltage: Float? = null,
    val fuel: Int? = null,
    val gsm_level: Int? = null,
    val out_temp: Int? = null,
    val cabin_temp: Int? = null,
    val engine_temp: Int? = null,
    val engine_rpm: Int? = null,
    val dtime: Long? = null,
    val state: Long? = null,
    val engine_remains: Int? = null,
    val active_sim: Int? = null,
    val phone: String? = null,
    val phone1: String? = null,
    var balance: ApiBalance? = null,
    var balance1: ApiBalance? = null,
    val tanks: List<ApiTankStatus>? = null,
    val move: Int? = null,
    val evaq: Int? = null,
    val can: ApiAlarmStatusCan? = null,
    val mileage: Float? = null,
    val mileage_CAN: Float? = null
)
