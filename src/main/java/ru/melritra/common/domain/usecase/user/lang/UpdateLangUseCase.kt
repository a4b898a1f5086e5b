/*
 * Sends the phone's push language to the server: the request's lang and mobile id are copied into
 * an ApiUpdateLangRequest, and the data source's reply, success or error, is returned as it comes.
 */
package ru.melritra.common.domain.usecase.user.lang

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.login.ApiUpdateLangRequest
import ru.melritra.common.domain.base.BaseRequest

data class UpdateLangRequest(val mobileId: String?, val lang: String) : BaseRequest {
    override fun validate() = true
}

/** Tells the server the language of this phone's pushes. */
class UpdateLangUseCase(private val networkDataSource: ProponNetworkDataSource) {
    /**
     * A null mobileId goes out as an empty string.
     */
    suspend fun execute(request: UpdateLangRequest): Response<ApiBaseResponse> =
        networkDataSource.updateLang(ApiUpdateLangRequest(request.lang, request.mobileId.orEmpty()))
}
