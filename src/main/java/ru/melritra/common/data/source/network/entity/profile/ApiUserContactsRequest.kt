/*
 * Carries no fields, and validate returns true, so the request can always be sent.
 */
package ru.melritra.common.data.source.network.entity.profile

import ru.melritra.common.domain.base.BaseRequest

class ApiUserContactsRequest() : BaseRequest {
    override fun validate() = true
}
