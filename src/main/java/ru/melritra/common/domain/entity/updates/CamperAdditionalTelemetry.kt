/*
 * Serializable camper telemetry extending AdditionalTelemetry with zone flags, an optional
 * living-room voltage and dms flags that dmsStateString renders as text.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
class CamperAdditionalTelemetry(
    val dmsState: List<Boolean> = emptyList(),
    val zoneWindowState: Boolean = false,
    val zoneHatchState: Boolean = false,
    val zoneGasState: Boolean = false,
    val zoneBicycleState: Boolean = false,
    val livingRoomVoltage: Float? = null,
) : AdditionalTelemetry() {
    fun dmsStateString(): String {
        val list: MutableList<Int> = arrayListOf()
        // Only indices 0 to 10 are read, and true entries become 1-based numbers, so [false, true,
        // true] gives "2,3"; no true entries give an empty string.
        for (i in 0..10) {
            if (dmsState.getOrNull(i) == true) list.add(i + 1)
        }
        return list.joinToString(separator = ",")
    }
}
