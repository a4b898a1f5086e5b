package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandResponse
import ru.melritra.common.data.source.network.entity.device.ApiDevice
import ru.melritra.common.data.source.network.entity.device.ApiDevicesListRequest
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinRequest
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinResponse
import ru.melritra.common.data.source.network.entity.track.ApiCurrentTrackRequest
import ru.melritra.common.data.source.network.entity.track.ApiCurrentTrackResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.parseResponse
import ru.melritra.common.utils.networkSystem.isNetworkAvailable

/**
 * Each call checks connectivity first, then that an access token is stored, and only then hits the
 * server. So offline reports NetworkConnectionException even when no token is stored.
 */
internal class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String
) : ProponNetworkDataSource {

    override suspend fun deviceCommand(
        request: ApiSendCommandRequest
    ): Response<ApiSendCommandResponse> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    val url = baseUrl + "/api/devices/command"
                    val response = httpClient.submitForm(
                        url = url,
                        formParameters = Parameters.build {
                            append("id", request.deviceId.toString())
                            append("command", request.command.toString())
                            // The token is read from storage again here, after the null check
                            // above.
                            append("access_token", appStorage.getAccessToken()!!)
                            // comm_params is sent only when params is non-null, as a JSON string
                            // inside one form field rather than as separate form fields.
                            request.params?.let { append("comm_params", JsonProvider.jsonParser.encodeToString(it)) }
                        }
                    )
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<ApiSendCommandResponse>(
                        response.body<String>()
                    )
                    // A body that decodes but carries error_text is turned into an Error with that
                    // text, so callers never get a Success holding a server error message.
                    if (apiResponse.error_text != null) {
                        Response.Error(msg = apiResponse.error_text)
                    } else {
                        Response.Success(apiResponse)
                    }
                } catch (e: Exception) {
                    // Any exception from sending, reading or decoding is mapped by parseResponse,
                    // so this method returns a Response instead of throwing.
                    e.parseResponse(JsonProvider.jsonParser)
                }
            } else {
                // A missing token fails locally with a 401 code and makes no request, so callers
                // can treat it like a server-side Unauthorized.
                Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            }
        } else {
            Response.Error(exception = NetworkConnectionException())
        }
    }

    override suspend fun deviceCurrentTrack(
        request: ApiCurrentTrackRequest
    ): Response<ApiCurrentTrackResponse> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    // The token, ts and deviceId go into the query string as their plain string
                    // forms, e.g. ts=1700 and id=5 give "&ts=1700&id=5".
                    val url = baseUrl + "/api/current-track" + "?access_token=" +
                            "${appStorage.getAccessToken()!!}&ts=${request.ts}&id=${request.deviceId}"
                    val response = httpClient.prepareGet(url).execute()
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<ApiCurrentTrackResponse>(
                        response.body<String>()
                    )

                    // Any decodable body is a Success here, as no error field is checked.
                    Response.Success(apiResponse)
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            } else {
                Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            }
        } else {
            Response.Error(exception = NetworkConnectionException())
        }
    }

    override suspend fun devicesList(request: ApiDevicesListRequest): Response<List<ApiDevice>> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    val url = baseUrl + "/api/devices" + "?access_token=${appStorage.getAccessToken()!!}"
                    val response = httpClient.prepareGet(url).execute()
                    // The body must be a JSON array. An empty array gives Success with an empty
                    // list.
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<List<ApiDevice>>(
                        response.body<String>()
                    )
                    Response.Success(apiResponse)
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            } else {
                Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            }
        } else {
            Response.Error(exception = NetworkConnectionException())
        }
    }

    override suspend fun generatePin(request: ApiGeneratePinRequest): Response<ApiGeneratePinResponse> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    val url = baseUrl + "/api/users/generate_auth_code" + "?access_token=${appStorage.getAccessToken()!!}"
                    // Empty form POST; the token travels in the query string
                    val response = httpClient.submitForm(url = url)
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<ApiGeneratePinResponse>(
                        response.body<String>()
                    )
                    Response.Success(apiResponse)
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            } else {
                Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            }
        } else {
            Response.Error(exception = NetworkConnectionException())
        }
    }
}
