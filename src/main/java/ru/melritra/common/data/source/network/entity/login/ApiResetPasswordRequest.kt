/*
 * A request to reset the password of one email address; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.login

import ru.melritra.common.domain.base.BaseRequest

data class ApiResetPasswordRequest(val email: String) : BaseRequest {
    override fun validate() = true
}
