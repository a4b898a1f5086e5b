/*
 * A request with no fields, for the device list; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.device

import ru.melritra.common.domain.base.BaseRequest

class ApiDevicesListRequest() : BaseRequest {
    override fun validate() = true
}
