/*
 * Serializable sealed base for extra telemetry payloads, which kotlinx.serialization encodes
 * polymorphically by subclass.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
sealed class AdditionalTelemetry
