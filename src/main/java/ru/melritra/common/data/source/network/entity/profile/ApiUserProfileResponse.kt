/*
 * Pairs an optional profile with status and error text; any key missing from the JSON decodes as
 * null.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserProfileResponse(
    val response: ApiUserProfile? = null,
    val status: String? = null,
    val error_text: String? = null
)
