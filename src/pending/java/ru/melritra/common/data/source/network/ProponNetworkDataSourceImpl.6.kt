package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesBuyRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.data.source.network.entity.profile.ApiSaveUserProfileRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse

/**
 * Every call runs the same steps: connectivity check, token check, request, decoding into
 * ApiBaseResponse, then mapping error_text to an Error. Keep new endpoints in that order so that
 * offline and logged-out cases never reach the HTTP client.
 */
internal class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage
) : ProponNetworkDataSource {

    private val baseUrl = "https://api.example"

    override suspend fun logout(): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        // A missing token fails locally with a 401 code, so callers can treat it like a
        // server-side auth failure without a request being made.
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            val path = "${baseUrl}/api/users/logout"
            val response = httpClient.submitForm(
                url = path,
                formParameters = Parameters.build {
                    // The `!!` relies on the null check above; if the token is cleared in between,
                    // the NullPointerException is caught below like any other failure.
                    append("access_token", appStorage.accessToken!!)
                }
            )
            val body: String = response.body()
            val json = JsonProvider.getJsonParser().decodeFromString(ApiBaseResponse.serializer(), body)
            // A successful HTTP exchange can still carry error_text; that becomes an Error with
            // only the message and no status code.
            if (json.error_text != null) {
                Response.Error(message = json.error_text)
            } else {
                Response.Success(json)
            }
        } catch (ex: Exception) {
            // Any exception from sending, reading or decoding is handed to parseResponse, so this
            // method returns a Response instead of throwing.
            parseResponse(ex, JsonProvider.getJsonParser())
        }
    }

    override suspend fun paidBundlesBuy(request: ApiPaidBundlesBuyRequest): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            val path = "${baseUrl}/api/paid_bundles/buy"
            val response = httpClient.submitForm(
                url = path,
                formParameters = Parameters.build {
                    append("access_token", appStorage.accessToken!!)
                    append("id", request.id.toString())
                    // Optional fields are left out of the form entirely when null rather than sent
                    // as empty values.
                    if (request.deviceId != null) {
                        append("dev_id", request.deviceId.toString())
                    }
                    if (request.range != null) {
                        // range is passed as given, with no conversion.
                        append("range", request.range)
                    }
                }
            )
            val body: String = response.body()
            val json = JsonProvider.getJsonParser().decodeFromString(ApiBaseResponse.serializer(), body)
            if (json.error_text != null) {
                Response.Error(message = json.error_text)
            } else {
                Response.Success(json)
            }
        } catch (ex: Exception) {
            parseResponse(ex, JsonProvider.getJsonParser())
        }
    }

    override suspend fun pudDeviceProfile(request: ApiDeviceProfilePutRequest): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            // This endpoint takes the token in the query string, not as a form field, because the
            // body carries the JSON request.
            val path = "${baseUrl}/api/devices/profile?access_token=${appStorage.accessToken!!}"
            val response = httpClient.put {
                url(path)
                headers {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
            }
            val body: String = response.body()
            val json = JsonProvider.getJsonParser().decodeFromString(ApiBaseResponse.serializer(), body)
            if (json.error_text != null) {
                Response.Error(message = json.error_text)
            } else {
                Response.Success(json)
            }
        } catch (ex: Exception) {
            parseResponse(ex, JsonProvider.getJsonParser())
        }
    }

    override suspend fun putProfile(request: ApiSaveUserProfileRequest): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            // The token goes in both the query string and the headers below.
            val path = "${baseUrl}/api/users/profile?access_token=${appStorage.accessToken!!}"
            val response = httpClient.put {
                url(path)
                // Profile fields are sent as headers; empty ones are skipped
                headers {
                    append("access_token", appStorage.accessToken!!)
                    if (!request.name_f.isNullOrEmpty()) {
                        append("name_f", request.name_f)
                    }
                    if (!request.name_o.isNullOrEmpty()) {
                        append("name_o", request.name_o)
                    }
                    if (!request.name_i.isNullOrEmpty()) {
                        append("name_i", request.name_i)
                    }
                    if (!request.password_new.isNullOrEmpty()) {
                        append("password_new", request.password_new)
                    }
                    if (!request.password_old.isNullOrEmpty()) {
                        append("password_old", request.password_old)
                    }
                }
            }
            val body: String = response.body()
            val json = JsonProvider.getJsonParser().decodeFromString(ApiBaseResponse.serializer(), body)
            if (json.error_text != null) {
                Response.Error(message = json.error_text)
            } else {
                Response.Success(json)
            }
        } catch (ex: Exception) {
            parseResponse(ex, JsonProvider.getJsonParser())
        }
    }
}
