/*
 * Serializable per-day autostart settings holding two optional time slots, each paired with its
 * own nullable enabled flag.
 */
package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class AutostartDaySettings(
    var time1: Int? = null,
    var time1Enabled: Boolean? = null,
    var time2: Int? = null,
    var time2Enabled: Boolean? = null

)
