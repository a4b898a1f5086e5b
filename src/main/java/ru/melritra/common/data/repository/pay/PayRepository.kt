/*
 * Forwards bill-creation requests to the network data source and returns its result unchanged,
 * with no caching or checks of its own.
 */
package ru.melritra.common.data.repository.pay

import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillRequest

class PayRepository(
    private val networkDataSource: ProponNetworkDataSource
) {

    suspend fun createBill(request: ApiCreateBillRequest) =
        networkDataSource.createBill(request)

}
