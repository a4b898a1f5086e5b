/*
 * Decoded reply with one optional code string, which stays null when the payload omits it.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeneratePinResponse(
    val code: String? = null
)
