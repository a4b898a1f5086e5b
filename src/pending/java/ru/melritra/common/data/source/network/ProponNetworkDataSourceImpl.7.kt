package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.device.ApiDeviceAddRequest
import ru.melritra.common.data.source.network.entity.login.ApiRegisterRequest
import ru.melritra.common.data.source.network.entity.rules.ApiPutRulesRequest
import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.data.source.network.entity.settings.ApiPutSettingsRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.parseResponse
import ru.melritra.common.utils.networkSystem.isNetworkAvailable

/**
 * Each call returns a Response and never throws an Exception: it checks the network and the stored
 * access token first, then decodes the reply as ApiBaseResponse.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String,
) : ProponNetworkDataSource {

    override suspend fun putRules(request: ApiPutRulesRequest): Response<ApiBaseResponse> {
        // The network is checked first, so when offline the caller gets NetworkConnectionException
        // even without a token, and no request is made.
        val isNetworkAvailable = isNetworkAvailable()
        return when {
            !isNetworkAvailable -> Response.Error(NetworkConnectionException())
            // A missing token is reported with the 401 status code and no request is sent, so
            // callers can treat it like a server-side Unauthorized.
            appStorage.accessToken == null -> Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            else -> {
                try {
                    val url = baseUrl + "/api/rules/forpush?access_token=" + appStorage.accessToken!!
                    val json = httpClient.post(url) {
                        // The request is encoded to a string with the shared parser so its field
                        // names match what ApiBaseResponse decoding expects from the same Json
                        // setup.
                        setBody(JsonProvider.jsonParser.encodeToString(ApiPutRulesRequest.serializer(), request))
                        headers {
                            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                        }
                    }.body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    // Success is decided by the body's error_text alone; a decoded response that
                    // carries error_text becomes an Error holding that text.
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(errorText = response.error_text)
                    }
                } catch (e: Exception) {
                    // Any failure in sending, reading or decoding is turned into a Response by
                    // parseResponse instead of being thrown to the caller.
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    override suspend fun putSettings(request: ApiPutSettingsRequest): Response<ApiBaseResponse> {
        val isNetworkAvailable = isNetworkAvailable()
        return when {
            !isNetworkAvailable -> Response.Error(NetworkConnectionException())
            appStorage.accessToken == null -> Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            else -> {
                try {
                    val url =
                        baseUrl + "/api/devices/settings?access_token=" + appStorage.accessToken!! + "&id=" + request.deviceId

                    val json = httpClient.put(url) {
                        // Only one settings body is sent: when alarmSettings and navSettings are
                        // both set, alarmSettings wins.
                        when {
                            request.alarmSettings != null -> {
                                setBody(JsonProvider.jsonParser.encodeToString(ApiAlarmSettings.serializer(), request.alarmSettings))
                            }

                            request.navSettings != null -> {
                                setBody(JsonProvider.jsonParser.encodeToString(ApiNavSettings.serializer(), request.navSettings))
                            }
                        }
                        // The body is a pre-encoded string, so the JSON content type has to be
                        // declared here by hand.
                        headers {
                            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                        }
                    }.body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(errorText = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    override suspend fun registerDevice(request: ApiDeviceAddRequest): Response<ApiBaseResponse> {
        val isNetworkAvailable = isNetworkAvailable()
        return when {
            !isNetworkAvailable -> Response.Error(NetworkConnectionException())
            appStorage.accessToken == null -> Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            else -> {
                try {
                    val url = baseUrl + "/api/devices/add"
                    // This call is form-encoded, so the token travels as a form field rather than
                    // in the query string.
                    val formParameters = Parameters.build {
                        append("access_token", appStorage.accessToken!!)
                        append("login", request.login)
                        append("password", request.password)
                        append("name", request.name)
                    }
                    val json = httpClient.submitForm(url = url, formParameters = formParameters)
                        .body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(errorText = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    override suspend fun registerUser(request: ApiRegisterRequest): Response<ApiBaseResponse> {
        return when {
            // Unlike the other calls, the token is checked before the network here, so a
            // signed-out user gets the Unauthorized error even while offline.
            appStorage.accessToken == null -> return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            !isNetworkAvailable() -> return Response.Error(NetworkConnectionException())
            else -> {
                try {
                    val url = baseUrl + "/api/v5/users/register"
                    val formParameters = Parameters.build {
                        append("email", request.email)
                        append("password", request.password)
                        append("access_token", appStorage.accessToken!!)
                        append("lang", request.lang)
                        append("name_i", request.name)
                        append("name_f", request.lastName)
                        // the middle name is sent only when it is filled in
                        if (!request.middleName.isNullOrEmpty()) {
                            append("name_o", request.middleName)
                        }
                    }
                    val json = httpClient.submitForm(url = url, formParameters = formParameters)
                        .body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(errorText = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

}
