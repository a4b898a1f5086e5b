/*
 * A request for up to limit feed entries of one device, starting at from; filters and to are
 * optional, and it is always valid.
 */
package ru.melritra.common.data.source.network.entity.lenta

import ru.melritra.common.domain.base.BaseRequest

data class ApiLentaRequest(val deviceId: Long, val limit: Int, val from: Long, val filters: String? = null, val to: Long? = null) : BaseRequest {
    override fun validate() = true
}
