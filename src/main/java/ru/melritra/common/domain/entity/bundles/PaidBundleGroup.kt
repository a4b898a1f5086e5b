package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/** A paid service group of a device (VIP, roaming, ...): whether it is on, its periods and what is left. */
@Serializable
data class PaidBundleGroup(
    val isActive: Boolean? = null,
    val activeId: Int? = null,
    val name: String? = null,
    val period: Map<String, PaidBundlePeriod>? = null,
    val daysLeft: Int? = null,
    val smsLeft: Int? = null,
    val visitsLeft: Int? = null,
    val from: String? = null,
    val to: String? = null,
    val status: String? = null,
    val state: String? = null,
)
