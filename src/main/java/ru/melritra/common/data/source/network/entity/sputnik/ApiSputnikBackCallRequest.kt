/*
 * Holds callback contact fields that are null unless given, plus lang, which must be given;
 * validate returns true even when every optional field is null.
 */
package ru.melritra.common.data.source.network.entity.sputnik

import ru.melritra.common.domain.base.BaseRequest

data class ApiSputnikBackCallRequest(val name: String? = null, val phone: String? = null, val email: String? = null, val schedule: String? = null, val comment: String? = null, val lang: String) : BaseRequest {
    override fun validate() = true
}
