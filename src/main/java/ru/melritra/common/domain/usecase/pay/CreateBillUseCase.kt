package ru.melritra.common.domain.usecase.pay

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.pay.PayRepository
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillRequest
import ru.melritra.common.domain.base.BaseRequest

data class CreateBillRequest(val amount: Int) : BaseRequest {
    override fun validate() = true
}

/** Creates a bill topping up the account by the amount; the answer is the address of its payment page. */
class CreateBillUseCase(private val payRepository: PayRepository) {
    suspend fun execute(request: CreateBillRequest): Response<String?> =
        when (val response = payRepository.createBill(ApiCreateBillRequest(request.amount))) {
            is Response.Success -> Response.Success(response.data.url)
            is Response.Error -> response
        }
}
