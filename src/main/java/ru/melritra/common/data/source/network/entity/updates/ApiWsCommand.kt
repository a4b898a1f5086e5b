/*
 * Serializable command record; each field defaults to null, so a payload may leave out any key and
 * still decode.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiWsCommand(
    val dev_id: Long? = null,
    val command: Int? = null,
    val result: Int? = null,
)
