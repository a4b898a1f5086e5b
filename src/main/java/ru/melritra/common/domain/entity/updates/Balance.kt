/*
 * Serializable balance with an optional currency string and value, both null when absent.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val cur: String? = null,
    val value: Float? = null //баланс
)
