/*
 * Decodes a response's status and error text; keys missing from the input leave them null.
 */
package ru.melritra.common.data.source.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiBaseResponse(
    val status: String? = null,
    val error_text: String? = null
)
