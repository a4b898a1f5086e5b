/*
 * Decodes one device's alarm and nav8 settings; either field becomes null when its JSON key is
 * absent.
 */
package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeviceSettings(
    val alarm_settings: ApiAlarmSettings? = null,
    val nav8_settings: ApiNavSettings? = null
)
