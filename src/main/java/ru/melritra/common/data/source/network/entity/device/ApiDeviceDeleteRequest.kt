/*
 * A request deleting one device by its id; validate accepts every instance.
 */
package ru.melritra.common.data.source.network.entity.device

import ru.melritra.common.domain.base.BaseRequest

data class ApiDeviceDeleteRequest(val deviceId: Long) : BaseRequest {
    override fun validate() = true
}
