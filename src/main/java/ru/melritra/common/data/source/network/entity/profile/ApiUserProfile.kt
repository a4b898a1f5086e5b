/*
 * Serializable user profile; every field defaults to null, so JSON that lacks a key still decodes.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserProfile(
    val name_f: String? = null,
    val name_i: String? = null,
    val name_o: String? = null,

    val balance: Float? = null,
)
