/*
 * Pairs a type string with raw JsonElement data, so any payload shape decodes; both default to
 * null.
 */
package ru.melritra.common.data.source.network.entity.ws

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ApiWsItem(
    val type: String? = null,
    val data: JsonElement? = null
)
