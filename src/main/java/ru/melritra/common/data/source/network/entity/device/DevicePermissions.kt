/*
 * Network model holding one optional control value, null when absent.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

@Serializable
data class DevicePermissions(
    val control: Int? = null
)
