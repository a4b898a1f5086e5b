/*
 * Defines a serializable device event record that carries the position and identifiers required by
 * BaseEvent, plus optional alarm state, telemetry readings and an event body.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.updates.AdditionalTelemetry
import ru.melritra.common.domain.entity.updates.AlarmStatusState

/**
 * Every property has a default, so kotlinx.serialization gives absent keys 0 or null; only the
 * overridden BaseEvent properties are var, the readings are read-only.
 */
@Serializable
data class DeviceEvent(
    override var id: Long = 0,
    override var created: Long = 0,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var trackId: Long? = null,
    override var deviceId: Long? = null,
    val deviceState: AlarmStatusState? = null,
    val eventId1: Int? = null,
    val eventId2: Int? = null,
    val rotation: Int? = null,
    val voltage: Float? = null,
    val fuel: Int? = null,
    val gsmLevel: Int? = null,
    val outTemp: Int? = null,
    val internalTemp: Int? = null,
    val engineTemp: Int? = null,
    val engineRpm: Int? = null,
    val body: EventBody? = null,
    val additionalTelemetry: AdditionalTelemetry? = null,
) : BaseEvent()
