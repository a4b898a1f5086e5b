package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.serialization.decodeFromString
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.login.ApiUpdateLangRequest
import ru.melritra.common.data.source.network.entity.login.ApiUpdatePushTokenRequest
import ru.melritra.common.data.source.network.entity.track.ApiGetTrackRequest
import ru.melritra.common.data.source.network.entity.track.ApiTrack
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesRequest
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse

// Network calls that fetch tracks, update the user's language and push token, and poll
// for updates. Each call builds its URL or form, sends it, and decodes the reply, or turns
// a failure into an error response.
class ProponNetworkDataSourceImpl(
	private val httpClient: HttpClient,
	private val appStorage: AppStorage,
	private val baseUrl: String,
) : ProponNetworkDataSource {
	override suspend fun track(request: ApiGetTrackRequest): Response<List<ApiTrack>> {
		// Connectivity is checked before the token, so an offline caller gets
		// NetworkConnectionException even when logged out.
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		// With no token no request is sent; the error carries 401 so callers can treat it like a
		// server Unauthorized reply. The !! below relies on this check.
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				errorCode = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			// The body is read as text and decoded with the shared parser, so a reply that is not
			// a JSON list of tracks throws into the catch below.
			httpClient.get(
				"$baseUrl/api/tracks/data?access_token=${appStorage.accessToken!!}&id=${request.id}&dev_id=${request.deviceId}",
			).body<String>().let { Response.Success(JsonProvider.jsonParser.decodeFromString<List<ApiTrack>>(it)) }
		} catch (e: Exception) {
			// Both transport failures and decode errors land here and are turned into an error
			// response by parseResponse.
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	override suspend fun updateLang(request: ApiUpdateLangRequest): Response<ApiBaseResponse> {
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				errorCode = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			// Form POST: the token travels in the body, unlike the GET calls, which put it in the
			// query string.
			httpClient.submitForm(
				"$baseUrl/api/users/update_contact_lang",
				Parameters.build {
					append("access_token", appStorage.accessToken!!)
					append("lang", request.lang)
					append("mobile_id", request.mobileId.toString())
				},
			).body<String>().let {
				val response = JsonProvider.jsonParser.decodeFromString<ApiBaseResponse>(it)

				// A successful HTTP reply can still carry error_text; that case becomes an error
				// response rather than success.
				if (response.error_text != null) {
					Response.Error(errorText = response.error_text)
				} else {
					Response.Success(response)
				}
			}
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	override suspend fun updatePushToken(request: ApiUpdatePushTokenRequest): Response<ApiBaseResponse> {
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				errorCode = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			httpClient.submitForm(
				"$baseUrl/api/v5/users/update_mobile_token",
				Parameters.build {
					append("access_token", appStorage.accessToken!!)
					append("token", request.token)
					append("mobile_id", request.mobileId.toString())
				},
			).body<String>().let {
				val response = JsonProvider.jsonParser.decodeFromString<ApiBaseResponse>(it)

				// As in updateLang, a non-null error_text turns a successful reply into an error.
				if (response.error_text != null) {
					Response.Error(errorText = response.error_text)
				} else {
					Response.Success(response)
				}
			}
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	override suspend fun updates(request: ApiUpdatesRequest): Response<ApiUpdatesResponse> {
		if (!isNetworkAvailable() && request.ignoreCheckInternetConnection) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				errorCode = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			httpClient.get(
				"$baseUrl/api/updates?access_token=${appStorage.accessToken!!}&ts=${request.ts}",
			).body<String>().let {
				Response.Success(
					JsonProvider.jsonParser.decodeFromString<ApiUpdatesResponse>(it),
				)
			}
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}
}
