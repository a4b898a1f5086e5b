/*
 * Holds serializable on/off flags for climate features, all false by default, and reports whether
 * any flag is set.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx serialization treats each field as optional, so a
 * missing key decodes as false.
 */
@Serializable data class ClimateControlSettings(
    /**
     * Обогрев сидений
     */
    val isSeatingHeatEnabled: Boolean = false,
    /**
     * Вентиляция сидений
     */
    val isSeatingVentEnabled: Boolean = false,
    /**
     * Обогрев стекол
     */
    val isGlassHeatEnabled: Boolean = false,
    /**
     * Обогрев руля
     */
    val isSteeringHeatEnabled: Boolean = false,
    val isACEnabled: Boolean = false,
    val isClimateEnabled: Boolean = false,
    val isDefrosterEnabled: Boolean = false,
    val isSetTemperatureEnabled: Boolean = false,
    val isEVBEnabled: Boolean = false,
    val isComfortModeEnabled: Boolean = false,
    val isVentModeEnabled: Boolean = false,
) {

    /**
     * Returns true if at least one flag is true. A default instance returns false. A newly added
     * flag counts only once it is added to this expression.
     */
    fun isAvailable(): Boolean {
        return isSeatingHeatEnabled || isSeatingVentEnabled || isGlassHeatEnabled ||
                isSteeringHeatEnabled || isACEnabled || isClimateEnabled ||
                isDefrosterEnabled || isSetTemperatureEnabled || isEVBEnabled ||
                isComfortModeEnabled || isVentModeEnabled
    }

}
