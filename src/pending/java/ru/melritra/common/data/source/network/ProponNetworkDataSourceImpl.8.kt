package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeRequest
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeResponse
import ru.melritra.common.data.source.network.entity.login.ApiResetPasswordRequest
import ru.melritra.common.data.source.network.entity.sputnik.ApiSputnikBackCallRequest
import ru.melritra.common.data.source.network.entity.support.AppealRequest
import ru.melritra.common.data.source.network.entity.support.AppealResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse

/**
 * Each call checks connectivity and the stored access token before any request. Failures while
 * sending or decoding are returned as a Response through parseResponse instead of being thrown.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String,
): ProponNetworkDataSource {

    override suspend fun resetPassword(request: ApiResetPasswordRequest): Response<ApiBaseResponse> {
        // Unlike the other calls, the token is checked before connectivity, so a missing token
        // gives Unauthorized even when offline.
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }

        return try {
            val response: HttpResponse = httpClient.submitForm(
                url = baseUrl + "/api/users/resetpass",
                formParameters = Parameters.build {
                    append("email", request.email)
                    // The token goes in the form body here, while the other calls put it in the
                    // query string or form.
                    append("access_token", appStorage.accessToken!!)
                }
            )
            val text = response.receive<String>()
            val body = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), text)
            // The server reports failures in error_text while answering with a success status
            if (body.error_text != null) {
                // Only the server's error text is carried. Exception and status code are left null
                // because the HTTP status was a success.
                return Response.Error(null, null, null, body.error_text)
            }
            Response.Success(body)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun resolveLocation(request: ApiGeocodeRequest): Response<ApiGeocodeResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val response: HttpResponse = httpClient.get(
                urlString = "$baseUrl/api/geo?access_token=${appStorage.accessToken!!}&lang=${request.lang}&lat=${request.lat}&lon=${request.lon}"
            )
            val text = response.receive<String>()
            Response.Success(JsonProvider.jsonParser.decodeFromString(ApiGeocodeResponse.serializer(), text))
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun sputnikBackCall(
        backCallRequest: ApiSputnikBackCallRequest
    ): Response<ApiBaseResponse> {
        // Connectivity is checked first, so when offline this returns a network error even if the
        // token is missing.
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val response: HttpResponse = httpClient.submitForm(
                url = "$baseUrl/api/sputnik/backcall",
                formParameters = Parameters.build {
                    append(name = "access_token", value = appStorage.accessToken!!)
                    // Null fields are left out of the form entirely rather than sent as empty
                    // values.
                    backCallRequest.name?.let {
                        append(name = "name", value = it)
                    }
                    backCallRequest.phone?.let {
                        append(name = "phone", value = it)
                    }
                    backCallRequest.email?.let {
                        append(name = "email", value = it)
                    }
                    backCallRequest.schedule?.let {
                        append(name = "schedule", value = it)
                    }
                    backCallRequest.comment?.let {
                        append(name = "comment", value = it)
                    }
                    // lang is never optional and is always sent.
                    append(name = "lang", value = backCallRequest.lang)
                },
            )
            val text = response.receive<String>()
            val body = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), text)
            // The server reports failures in error_text while answering with a success status
            if (body.error_text != null) {
                return Response.Error(null, null, null, body.error_text)
            }
            Response.Success(body)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun supportAppeal(appealRequest: AppealRequest): Response<AppealResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val response: HttpResponse = httpClient.post(
                urlString = "$baseUrl/api/v5/support/appeal?access_token=${appStorage.accessToken!!}"
            ) {
                // The body is encoded to a JSON string here rather than left to client content
                // negotiation. The header below is set to match it.
                body = JsonProvider.jsonParser.encodeToString(AppealRequest.serializer(), appealRequest)

                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
            }
            val text = response.receive<String>()
            Response.Success(JsonProvider.jsonParser.decodeFromString(AppealResponse.serializer(), text))
        } catch (e: Exception) {
            // Errors are decoded with the same JSON parser, so a server error body can be turned
            // into a Response.Error.
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

}
