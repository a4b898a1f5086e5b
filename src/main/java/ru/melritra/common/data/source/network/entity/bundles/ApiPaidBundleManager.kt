/*
 * Serializable holder for name, email and phone strings; each defaults to null when its key is
 * absent.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundleManager(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
