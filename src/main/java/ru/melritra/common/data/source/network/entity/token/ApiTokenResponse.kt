/*
 * Serializable token reply: access_token must be present, while error_text defaults to null when
 * missing.
 */
package ru.melritra.common.data.source.network.entity.token

import kotlinx.serialization.Serializable

@Serializable
data class ApiTokenResponse(
    val access_token: String,
    val error_text: String? = null,
)
