/*
 * Serializable id-and-reading pair: the JSON key "val" fills value, and any absent key leaves
 * null.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTankStatus(
    val id: Long? = null,
    @SerialName("val")
    val value: Float? = null
)
