/*
 * Holds one paid bundle group decoded by kotlinx.serialization; every field is nullable and
 * defaults to null, so missing keys decode as null.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundleGroup(
    val active: Int? = null,
    val active_id: Int? = null,
    val name: String? = null,
    val period: HashMap<String, ApiPaidBundlePeriod>? = null,
    val days_left: Int? = null,
    val sms_left: Int? = null,
    val visits_left: Int? = null,
    val manager: ApiPaidBundleManager? = null,
    val from: String? = null,
    val to: String? = null,
    val status: String? = null,
    val state: String? = null
)
