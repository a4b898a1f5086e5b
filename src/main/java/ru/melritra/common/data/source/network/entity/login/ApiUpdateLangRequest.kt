/*
 * Sets the language for one mobileId; validate accepts any values.
 */
package ru.melritra.common.data.source.network.entity.login

import ru.melritra.common.domain.base.BaseRequest

data class ApiUpdateLangRequest(val lang: String, val mobileId: String) : BaseRequest {
    override fun validate() = true
}
