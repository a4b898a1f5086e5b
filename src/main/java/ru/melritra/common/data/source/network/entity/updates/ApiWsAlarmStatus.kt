/*
 * Holds one status record decoded from JSON by kotlinx.serialization, with position, vehicle,
 * battery and heater readings as flat optional fields. No property has a rename, so each name is
 * its JSON key exactly as written, and keys such as dev_id or CAN_TMPS_forvard_left must match the
 * payload character for character. Tank entries and the gps and lbs coordinates decode through
 * their own serializable types.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every parameter defaults to null, so a key missing from a message decodes to null instead of
 * failing. A message that carries only some fields gives an object with just those set. The
 * balance, balance1 and track fields stay as raw JsonElement, which keeps any JSON shape (number,
 * string, object or array) for later reading. The var fields can be reassigned after decoding, and
 * copy() from the data class gives changed instances.
 */
@Serializable
data class ApiWsAlarmStatus(
    val id: Long? = null,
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
    val state: Long? = null,
    val engine_remains: Int? = null,
    val active_sim: Int? = null,
    val phone: String? = null,
    val phone1: String? = null,
    var balance: JsonElement? = null,
    var balance1: JsonElement? = null,

    val tanks: List<ApiTankStatus>? = null,

    val move: Int? = null,
    val evaq: Int? = null,

    val CAN_TMPS_back_left: Float? = null,
    val CAN_TMPS_back_right: Float? = null,
    val CAN_TMPS_forvard_left: Float? = null,
    val CAN_TMPS_forvard_right: Float? = null,
    val CAN_mileage_to_empty: Int? = null,
    val CAN_mileage_by_battery: Int? = null,
    val CAN_low_liquid: Boolean? = null,
    val CAN_driver_glass: Boolean? = null,
    val CAN_back_left_glass: Boolean? = null,
    val CAN_passenger_glass: Boolean? = null,
    val CAN_back_right_glass: Boolean? = null,

    var CAN_climate: Boolean? = null,
    var CAN_climate_ac: Boolean? = null,
    var CAN_climate_steering_heat: Boolean? = null,
    var CAN_climate_glass_heat: Boolean? = null,
    var CAN_climate_evb_heat: Boolean? = null,
    var CAN_climate_defroster: Boolean? = null,
    var CAN_climate_seat_vent_lvl: Int? = null,
    var CAN_climate_seat_heat_lvl: Int? = null,
    var CAN_climate_temp: Int? = null,

    val mileage: Float? = null,
    val mileage_CAN: Float? = null,

    val track: JsonElement? = null,

    val charging_connect: Boolean? = null,
    val charging_slow: Boolean? = null,
    val charging_fast: Boolean? = null,
    val ev_status_ready: Boolean? = null,
    val battery_warm_up: Boolean? = null,
    val SOH: Float? = null,
    val SOC: Float? = null,
    val SOC_start: Float? = null,
    val charging_start: Long? = null,
    val battery_temperature: Int? = null,
    val heater_power: Int? = null,
    val heater_voltage: Int? = null,
    val heater_flame: Boolean? = null,
    val heater_temperature: Int? = null,
    val heater_errors: List<Int>? = null,

    val lbs_radius: Int? = null,
    val Lbs_coords: Boolean? = null,
    val gps_ready: Boolean? = null,
    val gps: ApiWsCoordsItem? = null,
    val lbs: ApiWsCoordsItem? = null,
)
