/*
 * Holds one device's alarm status update, with every field except deviceId optional and null by
 * default, so an update can carry only some values. deviceId falls back to -1 when it is absent.
 * The one method judges whether the top-level latitude and longitude form a usable position.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats it as optional when decoding.
 * balance1 and balance2 are var, so they can be replaced after construction.
 */
@Serializable
data class AlarmStatus(
    val deviceId: Long = -1,
    val created: Long? = null,
    val bitState1: Long? = null,
    val deviceState: AlarmStatusState? = null,
    val climateControlSettings: ClimateControlSettings? = null,
    val online: Boolean? = null,
    val serverOnlineState: Boolean? = null,
    val moving: Boolean? = null,
    val evacuating: Boolean? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val currentSpeed: Float? = null,
    val rotation: Int? = null,
    val voltage: Float? = null,
    val fuel: Int? = null,
    val mileage: Float? = null,
    val mileageCAN: Float? = null,
    val gsmLevel: Int? = null,
    val outTemp: Int? = null,
    val internalTemp: Int? = null,
    val engineTemp: Int? = null,
    val engineRpm: Int? = null,
    val engineRemains: Int? = null,
    val activeSim: Int? = null,
    var balance1: Balance? = null,
    var balance2: Balance? = null,
    val tanks: List<Tank>? = null,
    val can: Can? = null,
    val heater: Heater? = null,
    val additionalTelemetry: AdditionalTelemetry? = null,
    val gps: Coordinates? = null,
    val lbs: Coordinates? = null,
) {
    /**
     * Uses only latitude and longitude, not gps or lbs. Latitude 0.0 with longitude 37.6 counts as
     * a fix, while 0.0 and 0.0 together count as none.
     */
    fun isNoGps(): Boolean =
        latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)
}
