/*
 * Serializable SIM state holding an active flag and an optional nested balance.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSim(
    val isActive: Boolean? = null,
    val balance: ApiBalance? = null,
)
