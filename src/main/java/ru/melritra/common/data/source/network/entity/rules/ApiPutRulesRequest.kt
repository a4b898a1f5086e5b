/*
 * Serializable request body with optional device id, mobile id and integer event codes, each
 * defaulting to null.
 */
package ru.melritra.common.data.source.network.entity.rules

import kotlinx.serialization.Serializable

@Serializable
data class ApiPutRulesRequest(
    val dev_id: Long? = null,
    val mobile_id: String? = null,
    val events: List<Int>? = null,
)
