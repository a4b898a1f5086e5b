/*
 * Serializable response pairing a device id with its integer event list; either may be null.
 */
package ru.melritra.common.data.source.network.entity.rules

import kotlinx.serialization.Serializable

@Serializable
data class ApiRulesResponse(
    val dev_id: Long? = null,
    val events: List<Int>? = null,
)
