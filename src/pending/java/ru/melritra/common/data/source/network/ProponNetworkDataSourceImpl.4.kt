package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.bundles.ApiGetPaidBundlesRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.rules.ApiRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesResponse
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse

/**
 * Fetches data over GET and always returns a Response instead of throwing: connectivity is checked
 * first, and every failure inside the request is turned into Response.Error.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String
) : ProponNetworkDataSource {

    /**
     * Each path is appended to baseUrl as is, so a baseUrl ending in "/" would give a double slash
     * in the URL.
     */
    companion object {
        private const val PATH_PAID_BUNDLES_GROUP = "/api/paid_bundles/group"
        private const val PATH_USER_PROFILE = "/api/users/profile"
        private const val PATH_RULES = "/api/rules/forpush"
        private const val PATH_DEVICES_SETTINGS = "/api/devices/settings"
    }

    override suspend fun getPaidBundlesGroup(request: ApiGetPaidBundlesRequest): Response<Map<String, ApiPaidBundleGroup>> {
        // With no connectivity no request is built, and the error carries no HTTP status.
        if (!isNetworkAvailable()) {
            return Response.Error(
                throwable = NetworkConnectionException()
            )
        }

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_PAID_BUNDLES_GROUP
            val builder = HttpRequestBuilder().apply {
                // Query parameters are joined into the URL string here, and the access token goes
                // in the query rather than in a header.
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}&dev_id=${request.deviceId}&lang=${request.lang}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            // The body is read as plain text and decoded below with the parser from JsonProvider.
            val responseText = response.receive<String>()

            // The top-level JSON is an object keyed by strings, so an explicit MapSerializer
            // decodes each value as an ApiPaidBundleGroup.
            val result = jsonParser.decodeFromString<Map<String, ApiPaidBundleGroup>>(
                MapSerializer(String.serializer(), ApiPaidBundleGroup.serializer()),
                responseText
            )

            Response.Success(result)
        } catch (e: Exception) {
            // Any exception from building, sending, reading or decoding lands here and is mapped
            // by parseResponse with the same parser used for the body.
            e.parseResponse(jsonParser)
        }
    }

    override suspend fun getProfile(request: ApiUserProfileRequest): Response<ApiUserProfileResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                throwable = NetworkConnectionException()
            )
        }

        // Only this call checks the token up front; it returns a 401 code without touching the
        // network.
        if (appStorage.getAccessToken() == null) return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_USER_PROFILE
            val builder = HttpRequestBuilder().apply {
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.receive<String>()

            val result = jsonParser.decodeFromString(ApiUserProfileResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }

    override suspend fun getRules(request: ApiRulesRequest): Response<ApiRulesResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                throwable = NetworkConnectionException()
            )
        }

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_RULES
            val builder = HttpRequestBuilder().apply {
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}&dev_id=${request.deviceId}&mobile_id=${request.mobileId}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.receive<String>()

            val result = jsonParser.decodeFromString(ApiRulesResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }

    override suspend fun getSettings(request: ApiSettingsRequest): Response<ApiSettingsResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                throwable = NetworkConnectionException()
            )
        }

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_DEVICES_SETTINGS
            val builder = HttpRequestBuilder().apply {
                // This endpoint takes the device id under "id", while the other calls send it as
                // "dev_id".
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}&id=${request.deviceId}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.receive<String>()

            val result = jsonParser.decodeFromString(ApiSettingsResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }
}
