/*
 * A registration request by email and password, with the user's names and language; middleName is
 * optional and validate always returns true.
 */
package ru.melritra.common.data.source.network.entity.login

import ru.melritra.common.domain.base.BaseRequest

data class ApiRegisterRequest(val email: String, val password: String, val lang: String, val name: String, val lastName: String, val middleName: String? = null) : BaseRequest {
    override fun validate() = true
}
