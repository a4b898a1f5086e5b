/*
 * Keeps the alarm's flags as one immutable record, with every flag false by default, so a key
 * missing from serialized input reads as off. isDoorsOpened derives a summary from the four door
 * flags.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/** The alarm's state flags, one per bit of the server's bit_state_1 (see AlarmStatusStateMapper). */
@Serializable
data class AlarmStatusState(
    val locked: Boolean = false,
    val alarm: Boolean = false,
    val engine: Boolean = false,
    val ignition: Boolean = false,
    val autostart: Boolean = false,
    val hfLock: Boolean = false,
    val hfUnLock: Boolean = false,
    val gps: Boolean = false,
    val call: Boolean = false,
    val sms: Boolean = false,
    val doorFrontLeft: Boolean = false,
    val doorFrontRight: Boolean = false,
    val doorBackLeft: Boolean = false,
    val doorBackRight: Boolean = false,
    val trunk: Boolean = false,
    val hood: Boolean = false,
    val parking: Boolean = false,
    val brakes: Boolean = false,
    val run: Boolean = false,
    val serviceMode: Boolean = false,
    val stayHomeMode: Boolean = false,
    val activeSecure: Boolean = false,
    val sound1: Boolean = false,
    val sound2: Boolean = false,
    val shockSensorAlertZoneOff: Boolean = false,
    val shockSensorMainZoneOff: Boolean = false,
    val extSensorAlertZoneOff: Boolean = false,
    val extSensorMainZoneOff: Boolean = false,
    val brivaNex: Boolean = false,
    val programMode: Boolean = false,
) {
    /**
     * Not a constructor property, so it is not serialized. It is true when at least one of the
     * four doors is set: only doorBackRight true gives true, while trunk or hood alone give false.
     */
    val isDoorsOpened: Boolean
        get() = doorFrontLeft || doorFrontRight || doorBackLeft || doorBackRight
}
