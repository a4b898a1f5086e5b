/*
 * Decodes four optional Long fields; each defaults to null, so absent JSON keys still decode.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiTime(
    val online: Long? = null,
    val onlined: Long? = null,
    val command: Long? = null,
    val setting: Long? = null
)
