package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.basicAuth
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.parameters
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaRequest
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaResponse
import ru.melritra.common.data.source.network.entity.login.ApiLoginRequest
import ru.melritra.common.data.source.network.entity.token.ApiTokenResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse

/**
 * Every call checks connectivity first and turns failures into a Response instead of throwing, so
 * callers only branch on Success or Error.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String,
) : ProponNetworkDataSource {

    override suspend fun getStringLocales(
        request: EmptyRequest
    ): Response<Map<String, String>> {
        // When offline, this fails fast with NetworkConnectionException and issues no request.
        if (!isNetworkAvailable()) {
            return Response.Error(throwable = NetworkConnectionException())
        }

        return try {
            val response = httpClient
                .get("https://service.example/local/web/ru.json")

            val resultRawString: String = response.body()
            // The body must be a flat JSON object with string values. A nested or non-string value
            // makes decoding throw, and that ends in the catch below.
            val resultJson = JsonProvider.getJsonParser().decodeFromString(
                MapSerializer(String.serializer(), String.serializer()),
                resultRawString
            )

            Response.Success(resultJson)
        } catch (e: Exception) {
            // This covers transport failures, unreadable bodies and malformed JSON alike.
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

    override suspend fun getToken(clientId: String, clientSecret: String): Response<ApiTokenResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(throwable = NetworkConnectionException())
        }

        return try {
            val url = "$baseUrl/api/v5/oauth/token"

            // With encodeInQuery set to false, the parameters travel as a form-urlencoded body,
            // not in the URL.
            val response = httpClient.submitForm(
                url = url,
                formParameters = parameters {
                    append("grant_type", "client_credentials")
                    // All scopes go in a single comma-separated value.
                    append("scope", "tracks,events,settings")
                },
                encodeInQuery = false
            ) {
                // Client credentials are sent with the request, not in the form body
                basicAuth(clientId, clientSecret)
            }

            val resultRawString: String = response.body()

            val result = JsonProvider.getJsonParser().decodeFromString(
                deserializer = ApiTokenResponse.serializer(),
                string = resultRawString
            )

            when {
                // A decoded body that carries error_text is reported as an error. Only a body
                // without it counts as success.
                result.error_text != null -> Response.Error(errorText = result.error_text)
                else -> Response.Success(result)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

    override suspend fun lenta(
        request: ApiLentaRequest
    ): Response<ApiLentaResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(throwable = NetworkConnectionException())
        }

        // Without a stored access token, this returns a 401 Unauthorized error before any request
        // is made. The reads of the token below rely on this check having passed.
        appStorage.getAccessToken() ?: return Response.Error(
            throwable = UnauthenticatedException(),
            errorCode = HttpStatusCode.Unauthorized.value,
        )

        return try {
            var url = "$baseUrl/api/lenta" +
                "?access_token=${appStorage.getAccessToken()!!}" +
                "&id=${request.deviceId}" +
                "&limit=${request.limit}" +
                "&from=${request.from}"

            // The optional parameters are left out of the query when null. Interpolating them
            // anyway would send the literal text "null".
            if (request.filters != null) {
                url += "&filters=${request.filters}"
            }

            if (request.to != null) {
                url += "&to=${request.to}"
            }

            val response = httpClient.get(url)

            val resultRawString
                : String = response.body()

            val resultJson = JsonProvider.getJsonParser().decodeFromString(
                deserializer = ApiLentaResponse.serializer(),
                string = resultRawString
            )

            Response.Success(resultJson)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

    override suspend fun login(
        request: ApiLoginRequest
    ): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(throwable = NetworkConnectionException())
        }

        // Login also needs the stored access token, which is sent as a form field.
        appStorage.getAccessToken() ?: return Response.Error(
            throwable = UnauthenticatedException(),
            errorCode = HttpStatusCode.Unauthorized.value,
        )

        return try {
            val url = "$baseUrl/api/v5/users/login"

            val response = httpClient.submitForm(
                url = url,
                formParameters = parameters {
                    append("login", request.login)
                    append("password", request.password)
                    append("access_token", appStorage.getAccessToken()!!)
                    append("model", request.model)
                    append("app_ver", request.appVersion)
                    append("phone_type", request.phoneType)
                    append("lang", request.lang)

                    // Both null and empty values leave the field out, so the server never receives
                    // an empty mobile_id or token.
                    if (request.mobileId.isNullOrEmpty().not()) {
                        append("mobile_id", request.mobileId.orEmpty())
                    }
                    if (request.pushToken.isNullOrEmpty().not()) {
                        append("token", request.pushToken.orEmpty())
                    }
                }
            )

            val resultRawString
                : String = response.body()

            val result = JsonProvider.getJsonParser().decodeFromString(
                deserializer = ApiBaseResponse.serializer(),
                string = resultRawString
            )

            when {
                result.error_text != null -> Response.Error(errorText = result.error_text)
                else -> Response.Success(result)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

}
