/*
 * Serializable holder for a type code, a time and an ApiLentaEvent; each field defaults to null,
 * so input missing any key still decodes.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiLentaItem(
    val type: Int? = null,
    val time: Long? = null,
    val obj: ApiLentaEvent? = null,
)
