/*
 * Serializable bundle of optional event details: every field defaults to null, so absent keys
 * decode as null.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

@Serializable
data class EventMetadata(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cur: String? = null,
    val value: Float? = null,
    val direction: Int? = null,
    val speed: Float? = null,
    val event: Int? = null
)
