package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/** A paid service that can be bought for a device. */
@Serializable
data class PaidBundle(val id: Int? = null, val name: String? = null, val period: String? = null, val price: Int? = null)
