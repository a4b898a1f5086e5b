package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.post
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.device.ApDeviceDeleteResponse
import ru.melritra.common.data.source.network.entity.device.ApiDeviceDeleteRequest
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillRequest
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillResponse
import ru.melritra.common.data.source.network.entity.updates.ApiAliveRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.parseResponse
import ru.melritra.common.utils.networkSystem.isNetworkAvailable

/**
 * Every call checks connectivity, then checks for a stored access token, before any request is
 * sent. Neither failure reaches the server.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String
) : ProponNetworkDataSource {

    override suspend fun alive(
        request: ApiAliveRequest
    ): Response<ApiBaseResponse> {
        // Connectivity is checked first. Offline with no token therefore yields
        // NetworkConnectionException, not UnauthenticatedException.
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        // A missing token is reported with status 401, the same code an HTTP Unauthorized reply
        // carries.
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val url = "$baseUrl/api/iamalive"
            // The access token is sent as a form parameter
            val apiResponse = httpClient.submitForm(
                url,
                formParameters = Parameters.build {
                    append("access_token", appStorage.accessToken!!)
                }
            )

            // The body is read as raw text and decoded with the shared JsonProvider parser, not by
            // the client's own body conversion.
            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), bodyStr)

            // A completed call whose decoded body has error_text set is still returned as an error
            // carrying that text.
            if (response.error_text != null) {
                Response.Error(errorMessage = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            // Any exception here, from transport or from JSON decoding, is turned into a Response
            // by parseResponse.
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun createBill(
        request: ApiCreateBillRequest
    ): Response<ApiCreateBillResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            // Token and amount travel in the query string, and the POST itself has no body.
            val url = "$baseUrl/api/paid_bundles/create_bill?access_token=${appStorage.accessToken!!}&amount=${request.amount}"
            val apiResponse = httpClient.post(url)

            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiCreateBillResponse.serializer(), bodyStr)
            Response.Success(response)
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun delete(): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            // The token goes in the query string of a DELETE with no body.
            val url = "$baseUrl/api/users/delete?access_token=${appStorage.accessToken!!}"
            val apiResponse = httpClient.delete(url)

            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), bodyStr)
            if (response.error_text != null) {
                Response.Error(errorMessage = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun deleteDevice(
        request: ApiDeviceDeleteRequest
    ): Response<ApDeviceDeleteResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            // The device is named by the id query parameter, next to the token.
            val url = "$baseUrl/api/devices?access_token=${appStorage.accessToken!!}&id=${request.deviceId}"
            val apiResponse = httpClient.delete(url)

            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApDeviceDeleteResponse.serializer(), bodyStr)
            if (response.error_text != null) {
                Response.Error(errorMessage = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

}
