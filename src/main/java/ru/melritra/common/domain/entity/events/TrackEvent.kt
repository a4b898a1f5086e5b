package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The start or the end of a track in the event feed. */
@Serializable
abstract class TrackEvent : BaseEvent() {
    @Transient open var start: Long = 0
    @Transient open var end: Long = 0
    @Transient open var length: Float = 0f
    @Transient open var speed: Float = 0f
    @Transient open var closed: Boolean = false

    /** Events that happened during the trip, shown as markers along its track; null when not given. */
    @Transient open var events: List<DeviceEvent>? = null
}
