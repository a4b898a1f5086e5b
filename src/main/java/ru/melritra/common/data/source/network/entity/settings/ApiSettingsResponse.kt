/*
 * Decodes a settings reply: lists of device settings keyed by Long, plus status and error text,
 * each null when missing.
 */
package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class ApiSettingsResponse(
    val device_settings: Map<Long, List<ApiDeviceSettings>>? = null,
    val status: String? = null,
    val error_text: String? = null
)
