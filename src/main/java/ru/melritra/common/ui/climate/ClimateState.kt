/*
 * Holds one snapshot of climate switches, levels and temperatures, where every field may be null.
 */
package ru.melritra.common.ui.climate

data class ClimateState(
    val isEnabled: Boolean? = null,
    val isAcEnabled: Boolean? = null,
    val isSteeringHeatEnabled: Boolean? = null,
    val isGlassHeatEnabled: Boolean? = null,
    val isEvbHeatEnabled: Boolean? = null,
    val isDefrosterEnabled: Boolean? = null,
    val seatVentLevel: Int? = null,
    val seatHeatLevel: Int? = null,
    val temperature: Int? = null,
    val internalTemperature: Int? = null,
) {
    companion object {
        /**
         * Returns an instance with every field null, the same as calling the constructor with no
         * arguments.
         */
        fun default(): ClimateState = ClimateState()
    }
}
