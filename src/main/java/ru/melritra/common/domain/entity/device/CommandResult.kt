/*
 * Pairs a command number with an integer result code, serializable through kotlinx.serialization.
 */
package ru.melritra.common.domain.entity.device

import kotlinx.serialization.Serializable

@Serializable
data class CommandResult(
    val command: Int,
    val resultCode: Int
)
