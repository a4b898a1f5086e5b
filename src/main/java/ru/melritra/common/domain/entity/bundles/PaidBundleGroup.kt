package ru.melritra.common.domain.entity.bundles

/** A paid service of a device (VIP, satellite, NAV tariffs, roaming): whether it is on, its state and its prices by period. */
data class PaidBundleGroup(
    val isActive: Boolean? = null,
    val status: String? = null,
    val state: String? = null,
    val daysLeft: Int? = null,
    val smsLeft: Int? = null,
    val from: String? = null,
    val to: String? = null,
    val period: Map<String, PaidBundlePeriod>? = null
)

/** One price of a paid service, bought by its id. */
data class PaidBundlePeriod(val id: Int? = null, val price: Int? = null)

/** A paid bundle offered on its own (e.g. added alarm systems), bought by its id. */
data class PaidBundle(val id: Int? = null, val name: String? = null, val price: Int? = null)
