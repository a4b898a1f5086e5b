/*
 * Declares a serializable data class for a track start event, holding id, timestamps, optional
 * coordinates and ids, length, speed and a closed flag, each overriding a TrackEvent property.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that omits a field decodes to these values, and the JVM
 * class gets a no-argument constructor.
 */
@Serializable
data class TrackStartEvent(
    override var id: Long = 0,
    override var created: Long = 0,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var trackId: Long? = null,
    override var deviceId: Long? = null,
    override var start: Long = 0,
    override var end: Long = 0,
    override var length: Float = 0.0f,
    override var speed: Float = 0.0f,
    override var closed: Boolean = false
) : TrackEvent()
