/*
 * Decoded command reply: status and error text, each null when absent from the payload.
 */
package ru.melritra.common.data.source.network.entity.command

import kotlinx.serialization.Serializable

@Serializable
data class ApiSendCommandResponse(
    val status: String? = null,
    val error_text: String? = null
)
