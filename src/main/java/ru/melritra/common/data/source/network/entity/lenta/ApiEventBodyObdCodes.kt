/*
 * Serializable pair of a long and a code string, each null when absent.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiEventBodyObdCodes(
    val dtime: Long? = null,
    val code: String? = null
)
