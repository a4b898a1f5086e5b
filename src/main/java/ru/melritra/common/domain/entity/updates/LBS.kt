/*
 * Serializable flag and radius; missing fields decode as disabled with radius zero.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class LBS(
    val isEnabled: Boolean = false,
    val radius: Int = 0
)
