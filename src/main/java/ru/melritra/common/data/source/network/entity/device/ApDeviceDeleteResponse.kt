/*
 * Holds a decoded device delete response whose fields all default to null when absent.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * JSON object keys of action_result are parsed as Long numbers.
 */
@Serializable
data class ApDeviceDeleteResponse(
    val status: String? = null,
    val error_text: String? = null,
    val action_result: Map<Long, String?>? = null
)
