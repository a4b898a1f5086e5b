/*
 * Fetches one track of a device and maps it to the domain Track: the request's id and device id go
 * into an ApiGetTrackRequest, an error reply passes through unchanged, and a success keeps only
 * the first entry of the returned list.
 */
package ru.melritra.common.domain.usecase.track.get

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.track.TrackMapper
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.track.ApiGetTrackRequest
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.track.Track

data class TrackRequest(val id: Long, val deviceId: Long) : BaseRequest {
    /**
     * Ids of zero pass; only a negative id or device id fails.
     */
    override fun validate() = id >= 0 && deviceId >= 0
}

/** One track of a device with its points, or null when the server has none under that id. */
class TrackUseCase(private val networkDataSource: ProponNetworkDataSource = KodeinInjector.direct().instance()) {
    private val mapper = TrackMapper()

    /**
     * An empty list from the server gives Success(null), not an Error.
     */
    suspend fun execute(request: TrackRequest): Response<Track?> =
        when (val response = networkDataSource.track(ApiGetTrackRequest(request.id, request.deviceId))) {
            is Response.Error -> response
            is Response.Success -> Response.Success(response.data.firstOrNull()?.let { mapper.transform(it) })
        }
}
