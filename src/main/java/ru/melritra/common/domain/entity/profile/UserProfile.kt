/*
 * User profile holder whose fields all default to null, so callers can set any subset.
 */
package ru.melritra.common.domain.entity.profile

data class UserProfile(
    val name: String? = null,
    val lastName: String? = null,
    val secondName: String? = null,
    val balance: Float? = null,
    val contactEmail: String? = null,
    val contactPhone: String? = null
)
