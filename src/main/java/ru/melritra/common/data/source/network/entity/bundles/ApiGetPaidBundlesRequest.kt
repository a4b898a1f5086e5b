/*
 * A request for the paid bundles of one device in a given language; validation always passes.
 */
package ru.melritra.common.data.source.network.entity.bundles

import ru.melritra.common.domain.base.BaseRequest

data class ApiGetPaidBundlesRequest(val deviceId: Long, val lang: String) : BaseRequest {
    override fun validate() = true
}
