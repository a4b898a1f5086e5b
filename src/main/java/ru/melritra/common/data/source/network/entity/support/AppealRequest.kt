/*
 * Serializable request body that carries only a device identifier, as a Long.
 */
package ru.melritra.common.data.source.network.entity.support

import kotlinx.serialization.Serializable

@Serializable
class AppealRequest (val deviceId: Long)
