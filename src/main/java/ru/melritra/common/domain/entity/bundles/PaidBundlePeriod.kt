package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/** One period of a paid service group (e.g. "year"): the bundle to buy for it and its price. */
@Serializable
data class PaidBundlePeriod(val id: Int? = null, val price: Int? = null, val visits: Int? = null)
