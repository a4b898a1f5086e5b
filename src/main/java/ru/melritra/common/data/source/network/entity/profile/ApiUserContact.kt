/*
 * Decoded contact record where every field defaults to null, so absent keys still decode; enabled
 * and is_main are Int, not Boolean.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserContact(
   val id: Long? = null,
   val enabled: Int? = null,
   val is_main: Int? = null,
   val type: Int? = null,
   val name: String? = null,
   val value: String? = null
)
