/*
 * Describes a device as carried over the network, decoded with kotlinx.serialization.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload lacking any property still decodes, leaving that
 * field null.
 */
@Serializable
data class ApiDevice(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val model: String? = null,
    val photo: String? = null,
    val firmware: String? = null,
    val phone: String? = null,
    val phone1: String? = null,
    val voice_version: String? = null,
    val features: DeviceFeatures? = null,
    val permissions: DevicePermissions? = null
)
