/*
 * Asks PayRepository to create a bill for an amount and returns only the bill's url, passing
 * errors through unchanged.
 */
package ru.melritra.common.domain.usecase.pay

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.pay.PayRepository
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillRequest
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest

data class CreateBillRequest(val amount: Int) : BaseRequest {
    /**
     * Rejects 0 and negative amounts, such as -100; execute does not call validate, so callers
     * must.
     */
    override fun validate() = amount > 0
}

/** A bill to top up the balance; the result is the URL of its payment page. */
class CreateBillUseCase(private val repository: PayRepository = KodeinInjector.direct().instance()) {
    /**
     * Errors pass through as they are; on success the nullable url is unwrapped from the response
     * data.
     */
    suspend fun execute(request: CreateBillRequest): Response<String?> =
        when (val response = repository.createBill(ApiCreateBillRequest(request.amount))) {
            is Response.Error -> response
            is Response.Success -> Response.Success(response.data.url)
        }
}
