/*
 * Holds only a device id; validate returns true for any id, zero and negative ones included.
 */
package ru.melritra.common.data.source.network.entity.settings

import ru.melritra.common.domain.base.BaseRequest

data class ApiSettingsRequest(val deviceId: Long) : BaseRequest {
    override fun validate() = true
}
