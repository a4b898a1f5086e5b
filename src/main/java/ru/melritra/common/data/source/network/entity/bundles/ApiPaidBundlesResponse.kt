/*
 * Decoded paid-bundles reply; each field is null when absent, and the bundle list stays
 * reassignable.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundlesResponse(
    val status: String? = null,
    val error_text: String? = null,
    var response: List<ApiPaidBundle>? = null,
)
