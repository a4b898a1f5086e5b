/*
 * A request adding a device by its login, password and name; validate always returns true.
 */
package ru.melritra.common.data.source.network.entity.device

import ru.melritra.common.domain.base.BaseRequest

data class ApiDeviceAddRequest(val login: String, val password: String, val name: String) : BaseRequest {
    override fun validate() = true
}
