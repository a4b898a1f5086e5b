/*
 * A request for a bill of an Int amount; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.pay

import ru.melritra.common.domain.base.BaseRequest

data class ApiCreateBillRequest(val amount: Int) : BaseRequest {
    override fun validate() = true
}
