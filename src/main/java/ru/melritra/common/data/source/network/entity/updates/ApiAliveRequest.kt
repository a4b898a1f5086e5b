/*
 * Carries no fields; validate always returns true.
 */
package ru.melritra.common.data.source.network.entity.updates

import ru.melritra.common.domain.base.BaseRequest

class ApiAliveRequest() : BaseRequest {
    override fun validate() = true
}
