/*
 * Immutable set of flags saying which climate controls are usable. Every flag defaults to false,
 * so default() allows nothing until a copy turns flags on.
 */
package ru.melritra.common.ui.climate

data class ClimateStateControlSettings(
    val isSeatingHeatEnabled: Boolean = false,
    val isSeatingVentEnabled: Boolean = false,
    val isGlassHeatEnabled: Boolean = false,
    val isSteeringHeatEnabled: Boolean = false,
    val isACEnabled: Boolean = false,
    val isClimateEnabled: Boolean = false,
    val isDefrosterEnabled: Boolean = false,
    val isSetTemperatureEnabled: Boolean = false,
    val isEVBEnabled: Boolean = false,
    val isComfortModeEnabled: Boolean = false,
    val isVentModeEnabled: Boolean = false
) {
    companion object {
        /**
         * Same as calling the no-argument constructor.
         */
        fun default() = ClimateStateControlSettings()
    }
}
