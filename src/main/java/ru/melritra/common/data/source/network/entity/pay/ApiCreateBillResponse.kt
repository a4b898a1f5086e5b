/*
 * Decoded reply with one optional url, which stays null when the payload omits it.
 */
package ru.melritra.common.data.source.network.entity.pay

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateBillResponse(
    val url: String? = null
)
