/*
 * Serializable holder for id, price and visits integers; each defaults to null when its key is
 * absent.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundlePeriod(
    val id: Int? = null,
    val price: Int? = null,
    val visits: Int? = null
)
