/*
 * Serializable event payload in which every field is optional and defaults to null, so a body
 * carries only the readings a given event supplies; pointType derives the position source from the
 * status bits.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import ru.melritra.common.utils.isBitSet

@Serializable
data class EventBody(
    val phone: String? = null,
    val tagNum: Int? = null,
    val tagVoltage: Float? = null,
    val keychainNum: Int? = null,
    val keychainVoltage: Float? = null,
    val relayStatuses: List<Boolean>? = null,
    val status: Int? = null,
    val timezone: Int? = null,
    val radius: Long? = null,
    val message: String? = null,
    val obdCodes: List<String>? = null,
    val obdCodesFull: Map<Long, String>? = null,
    val soh: Float? = null,
    val soc: Float? = null,
    val socStart: Float? = null,
    val chargeDurationSec: Long? = null,
) {
    // Bit 0 of the status marks an LBS position, otherwise GPS
    fun pointType(): String {
        // A null status makes the comparison with true fail, so events without a status report
        // GPS.
        val useLbs = status?.isBitSet(0) == true
        return if (useLbs) "LBS" else "GPS"
    }
}
