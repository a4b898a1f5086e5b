/*
 * Serializable currency-and-amount pair whose fields stay null when their keys are absent.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiBalance(
    val cur: String? = null,
    val value: Float? = null,
)
