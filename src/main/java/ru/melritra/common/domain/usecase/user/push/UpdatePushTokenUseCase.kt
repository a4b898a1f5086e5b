/*
 * Sends the push token to the server: the token and mobile id go into an ApiUpdatePushTokenRequest
 * and the data source's reply is returned unchanged. The data source is passed in or, through the
 * no-argument constructor, taken from the Kodein container.
 */
package ru.melritra.common.domain.usecase.user.push

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.login.ApiUpdatePushTokenRequest
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest

data class UpdatePushTokenRequest(val mobileId: String?, val token: String) : BaseRequest {
    override fun validate() = true
}

/** Sends this phone's push token to the server. */
class UpdatePushTokenUseCase(private val networkDataSource: ProponNetworkDataSource) {

    /** For the dagger-android injectors, which build it without arguments. */
    constructor() : this(KodeinInjector.direct().instance())

    /**
     * A null mobileId goes out as an empty string.
     */
    suspend fun execute(request: UpdatePushTokenRequest): Response<ApiBaseResponse> =
        networkDataSource.updatePushToken(ApiUpdatePushTokenRequest(request.token, request.mobileId.orEmpty()))
}
