/*
 * A login request with credentials plus the phone model, app version, phone type and language;
 * mobileId and pushToken may be null, and validation always passes.
 */
package ru.melritra.common.data.source.network.entity.login

import ru.melritra.common.domain.base.BaseRequest

data class ApiLoginRequest(val login: String, val password: String, val model: String, val appVersion: String, val phoneType: String, val lang: String, val mobileId: String? = null, val pushToken: String? = null) : BaseRequest {
    override fun validate() = true
}
