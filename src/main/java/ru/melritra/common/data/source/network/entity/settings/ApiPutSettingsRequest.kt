/*
 * Holds a device id plus alarm and nav settings, each null unless given; validate never rejects
 * the request.
 */
package ru.melritra.common.data.source.network.entity.settings

import ru.melritra.common.domain.base.BaseRequest

data class ApiPutSettingsRequest(val deviceId: Long, val alarmSettings: ApiAlarmSettings? = null, val navSettings: ApiNavSettings? = null) : BaseRequest {
    override fun validate() = true
}
