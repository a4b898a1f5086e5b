package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.builtins.ListSerializer

import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.bundles.ApiGetPaidBundlesRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesResponse
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofenceRequest
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofencesListRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserContactsRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.parseResponse
import ru.melritra.common.utils.networkSystem.isNetworkAvailable

internal class ProponNetworkDataSourceImpl(
    private val appStorage: AppStorage,
) : ProponNetworkDataSource {

    private val baseUrl = BuildConfig.BASE_API_URL

    private val httpClient = HttpClient(Android) {
        install(HttpTimeout) {
            // The whole request may take up to 30 s, and establishing the connection up to 10 s of
            // that.
            requestTimeoutMillis = 30_000
            connectTimeoutMillis = 10_000
        }

        install(ContentNegotiation) {
            json(JsonProvider.jsonParser)
        }
    }

    override suspend fun geofence(
        request: ApiGeofenceRequest
    ): Response<ApiGeofence> {
        // Connectivity is checked before the token, so an offline device without a token gets
        // NetworkConnectionException, not an unauthorized error.
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            data = UnauthenticatedException(),
            errorCode = HttpStatusCode.Unauthorized.value
        )
        return try {
            // The token is read again here; the !! relies on it still being non-null after the
            // check above.
            val response = httpClient.get("$baseUrl/api/geozones?access_token=${appStorage.getAccessToken()!!}&id=${request.id}").body<String>()
            // The body is read as a String and decoded explicitly with the shared parser instead
            // of through ContentNegotiation.
            val result: ApiGeofence = JsonProvider.jsonParser.decodeFromString(ApiGeofence.serializer(), response)
            Response.Success(result)
        } catch (e: Exception) {
            // Any exception, including a request failure, a timeout or a decode error, is turned
            // into a Response by parseResponse.
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun geofences(
        request: ApiGeofencesListRequest
    ): Response<List<ApiGeofence>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            data = UnauthenticatedException(),
            errorCode = HttpStatusCode.Unauthorized.value
        )
        return try {
            val response = httpClient.get("$baseUrl/api/geozones/list?access_token=${appStorage.getAccessToken()!!}").body<String>()
            // An empty JSON array decodes to an empty list and still returns Success.
            val result: List<ApiGeofence> = JsonProvider.jsonParser.decodeFromString(ListSerializer(ApiGeofence.serializer()), response)
            Response.Success(result)
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun getContacts(
        request: ApiUserContactsRequest
    ): Response<List<ApiUserContact>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            data = UnauthenticatedException(),
            errorCode = HttpStatusCode.Unauthorized.value
        )
        return try {
            val response = httpClient.get("$baseUrl/api/contacts?access_token=${appStorage.getAccessToken()!!}").body<String>()
            val result: List<ApiUserContact> = JsonProvider.jsonParser.decodeFromString(ListSerializer(ApiUserContact.serializer()), response)
            Response.Success(result)
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }

    override suspend fun getPaidBundles(
        request: ApiGetPaidBundlesRequest
    ): Response<ApiPaidBundlesResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        return try {
            // There is no token pre-check here. A null token throws NullPointerException, which
            // the catch below passes to parseResponse.
            val accessToken = appStorage.getAccessToken()!!
            val url = "$baseUrl/api/paid_bundles?access_token=$accessToken&dev_id=${request.deviceId}&lang=${request.lang}"
            val response = httpClient.get(url).body<String>()
            val result: ApiPaidBundlesResponse = JsonProvider.jsonParser.decodeFromString(ApiPaidBundlesResponse.serializer(), response)
            Response.Success(result)
        } catch (e: Exception) {
            parseResponse(e, JsonProvider.jsonParser)
        }
    }
}
