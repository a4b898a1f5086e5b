/*
 * Network geofence model whose fields all default to null, so omitted keys still decode.
 */
package ru.melritra.common.data.source.network.entity.geofence

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeofence(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val points: String? = null,
    val radius: Long? = null
)
