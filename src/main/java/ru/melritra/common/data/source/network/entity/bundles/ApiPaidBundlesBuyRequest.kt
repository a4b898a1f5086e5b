/*
 * A request to buy the bundle with this id; deviceId and range may be left null, and it is always
 * valid.
 */
package ru.melritra.common.data.source.network.entity.bundles

import ru.melritra.common.domain.base.BaseRequest

data class ApiPaidBundlesBuyRequest(val id: Int, val deviceId: Long? = null, val range: String? = null) : BaseRequest {
    override fun validate() = true
}
