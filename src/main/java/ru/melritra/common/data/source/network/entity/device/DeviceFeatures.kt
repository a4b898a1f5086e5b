package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * Функции/опции устройства — сырые значения с API.
 */
@Serializable
data class DeviceFeatures(
    val bluetooth: Int? = null,
    val heater: Int? = null,
    val autostart: Int? = null,
    val connection: Int? = null,
    val notification: Int? = null,
    val sensors: Int? = null,
    val schedule: Int? = null,
    val camper: Int? = null,
    val moto: Int? = null,
    val nav11: Int? = null,
    val nav12: Int? = null,
    val nav12egts: Int? = null,
    val obd_codes: Int? = null,
    val save_mode_time: Int? = null,
    val stealth_mode: Int? = null,
    val track: Int? = null,
    val watch_like_tag: Int? = null
)
