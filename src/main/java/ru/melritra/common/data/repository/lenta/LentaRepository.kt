/*
 * Passes each ApiLentaRequest straight to the network data source and returns its result as is,
 * without caching.
 */
package ru.melritra.common.data.repository.lenta

import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaRequest

class LentaRepository(
    private val networkDataSource: ProponNetworkDataSource,
) {
    suspend fun lenta(request: ApiLentaRequest) = networkDataSource.lenta(request)
}
