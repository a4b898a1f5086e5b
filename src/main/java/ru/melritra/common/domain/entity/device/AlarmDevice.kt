/*
 * Holds one alarm device's identity, capabilities and live status as a serializable value, with
 * boolean flags marking which features and vehicle or device kinds apply.
 */
package ru.melritra.common.domain.entity.device

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.updates.Balance

/**
 * Only id and name lack defaults, so decoding fails without them, while any other missing field
 * becomes false or null. Online, moving and balance are var and can change in place, which also
 * changes equals and hashCode, so avoid mutating instances held in hash-based collections.
 */
@Serializable
data class AlarmDevice(
    val id: Long,
    val name: String,
    val type: String? = null,
    val model: String? = null,
    val firmware: String? = null,
    val photo: String? = null,
    var online: Boolean = false,
    var moving: Boolean = false,
    var balance: Balance? = null,

    val phone1: String? = null,
    val phone2: String? = null,

    val controlEnabled: Boolean = false,
    val bluetoothAvailable: Boolean = false,
    val heaterAvailable: Boolean = false,
    val autostartAvailable: Boolean = false,
    val connectionAvailable: Boolean = false,
    val notificationAvailable: Boolean = false,
    val sensorsAvailable: Boolean = false,
    val scheduleAvailable: Boolean = false,

    val isCamper: Boolean = false,
    val isMoto: Boolean = false,
    val isNav: Boolean = false,
    val isNav11: Boolean = false,
    val isNav12: Boolean = false,
    val isNav12Egts: Boolean = false,
    val isNavMove: Boolean = false,
    val isObdCodes: Boolean = false,
    val isStealthMode: Boolean = false,
    val isSaveModeTime: Boolean = false,
    val isTruck: Boolean = false,
    val isUseWatchLikeTag: Boolean = false,
    val withoutGsm: Boolean = false,
    val bluetoothName: String? = null,
    val bluetoothAddress: String? = null,
    val isBluetoothDevice: Boolean = false,
)
