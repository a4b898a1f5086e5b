/*
 * Serializable paid bundle with id, name, period and price, each left null when its key is absent.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundle(
    val id: Int? = null,
    val name: String? = null,
    val period: String? = null,
    val price: Int? = null
)
