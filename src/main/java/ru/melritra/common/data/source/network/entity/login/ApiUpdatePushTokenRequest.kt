/*
 * Sends a new push token for one mobileId; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.login

import ru.melritra.common.domain.base.BaseRequest

data class ApiUpdatePushTokenRequest(val token: String, val mobileId: String) : BaseRequest {
    override fun validate() = true
}
