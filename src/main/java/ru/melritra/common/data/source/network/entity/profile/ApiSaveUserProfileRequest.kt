/*
 * Holds the profile save call's three name parts and its old and new passwords; validate accepts
 * any values.
 */
package ru.melritra.common.data.source.network.entity.profile

import ru.melritra.common.domain.base.BaseRequest

data class ApiSaveUserProfileRequest(val name_f: String, val name_i: String, val name_o: String, val password_new: String, val password_old: String) : BaseRequest {
    override fun validate() = true
}
