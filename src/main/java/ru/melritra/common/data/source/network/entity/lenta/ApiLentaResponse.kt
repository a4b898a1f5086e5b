/*
 * Serializable response carrying from, to, a list of ApiLentaItem, status and error_text; every
 * field defaults to null when its key is absent.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiLentaResponse(
    val from: Long? = null,
    val to: Long? = null,
    val lenta: List<ApiLentaItem>? = null,
    val status: String? = null,
    val error_text: String? = null,
)
