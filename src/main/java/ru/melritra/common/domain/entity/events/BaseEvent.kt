/*
 * Open serializable base for events whose six shared properties are all left out of the serialized
 * form.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class BaseEvent(
    @Transient open var id: Long = 0L,
    @Transient open var created: Long = 0L,
    @Transient open var latitude: Double? = null,
    @Transient open var longitude: Double? = null,
    @Transient open var trackId: Long? = null,
    @Transient open var deviceId: Long? = null
)
