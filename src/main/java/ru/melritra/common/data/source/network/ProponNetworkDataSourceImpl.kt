/*
 * Implements ProponNetworkDataSource by turning each request object into a Ktor HTTP call against
 * baseUrl, then decoding the text body with kotlinx.serialization into a Response. Most methods
 * follow the same path: check connectivity with isNetworkAvailable, check for a stored access
 * token in AppStorage, build a query string or form that carries that token, read the body as a
 * String, decode it, and often turn a non-null error_text into Response.Error. Exceptions raised
 * inside each try block go to parseResponse, so callers get a Response instead of an exception.
 * The class keeps no mutable state of its own and reads the token from AppStorage on every call.
 */
package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.basicAuth
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.prepareGet
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.parameters
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiGetPaidBundlesRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesBuyRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesResponse
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandResponse
import ru.melritra.common.data.source.network.entity.device.ApDeviceDeleteResponse
import ru.melritra.common.data.source.network.entity.device.ApiDevice
import ru.melritra.common.data.source.network.entity.device.ApiDeviceAddRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceDeleteRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.data.source.network.entity.device.ApiDevicesListRequest
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeRequest
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeResponse
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofenceRequest
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofencesListRequest
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaRequest
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaResponse
import ru.melritra.common.data.source.network.entity.login.ApiLoginRequest
import ru.melritra.common.data.source.network.entity.login.ApiRegisterRequest
import ru.melritra.common.data.source.network.entity.login.ApiResetPasswordRequest
import ru.melritra.common.data.source.network.entity.login.ApiUpdateLangRequest
import ru.melritra.common.data.source.network.entity.login.ApiUpdatePushTokenRequest
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillRequest
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillResponse
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinRequest
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinResponse
import ru.melritra.common.data.source.network.entity.profile.ApiSaveUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserContactsRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.rules.ApiPutRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesResponse
import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.data.source.network.entity.settings.ApiPutSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsResponse
import ru.melritra.common.data.source.network.entity.sputnik.ApiSputnikBackCallRequest
import ru.melritra.common.data.source.network.entity.support.AppealRequest
import ru.melritra.common.data.source.network.entity.support.AppealResponse
import ru.melritra.common.data.source.network.entity.token.ApiTokenResponse
import ru.melritra.common.data.source.network.entity.track.ApiCurrentTrackRequest
import ru.melritra.common.data.source.network.entity.track.ApiCurrentTrackResponse
import ru.melritra.common.data.source.network.entity.track.ApiGetTrackRequest
import ru.melritra.common.data.source.network.entity.track.ApiTrack
import ru.melritra.common.data.source.network.entity.updates.ApiAliveRequest
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesRequest
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.utils.parseResponse
import ru.melritra.common.domain.storage.getAccessToken
import ru.melritra.common.di.getJsonParser

/**
 * Every field is a val set through the constructor. Almost every endpoint URL is baseUrl plus a
 * path, so baseUrl must not end with a slash or the paths get a double slash. getStringLocales is
 * the only method that calls a fixed absolute address instead.
 */
class ProponNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val appStorage: AppStorage,
    private val baseUrl: String
) : ProponNetworkDataSource {

    override suspend fun alive(
        request: ApiAliveRequest
    ): Response<ApiBaseResponse> {
        // Connectivity is checked before the token, so being offline takes priority. With no
        // network and no token, the caller gets NetworkConnectionException, not the Unauthorized
        // error.
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        // A missing token returns early with code 401, from HttpStatusCode.Unauthorized.value, and
        // no HTTP call is made. The !! on the token further down relies on this check having
        // passed.
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val url = "$baseUrl/api/iamalive"
            // The access token is sent as a form parameter
            val apiResponse = httpClient.submitForm(
                url,
                formParameters = Parameters.build {
                    append("access_token", appStorage.getAccessToken()!!)
                }
            )

            // The body is read as raw text and decoded with an explicit serializer, so parsing
            // does not depend on any content negotiation installed on the client.
            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), bodyStr)

            // A non-null error_text turns the decoded body into Response.Error that carries only
            // that text as its message. The decoded object is not passed on in that case.
            if (response.error_text != null) {
                Response.Error(message = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            // Any failure inside the try is passed to parseResponse together with the parser, and
            // its result is returned as this method's Response. That covers a transport error and
            // JSON that does not match ApiBaseResponse.
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

    /**
     * Creates a bill through a POST with no body, because the token and the amount both travel in
     * the query string. For example, amount 500 gives
     * /api/paid_bundles/create_bill?access_token=<token>&amount=500.
     */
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
            val url = "$baseUrl/api/paid_bundles/create_bill?access_token=${appStorage.accessToken!!}&amount=${request.amount}"
            val apiResponse = httpClient.post(url)

            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiCreateBillResponse.serializer(), bodyStr)
            // Unlike most methods here, no error_text check is made. Any body that decodes as
            // ApiCreateBillResponse comes back as Success.
            Response.Success(response)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }

    /**
     * Sends HTTP DELETE to /api/users/delete. The stored token in the query string is the only
     * input, which is why this method takes no request object.
     */
    override suspend fun delete(): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException())
        }
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }

        return try {
            val url = "$baseUrl/api/users/delete?access_token=${appStorage.accessToken!!}"
            // The DELETE has no body, so everything the server receives is in the URL built above.
            val apiResponse = httpClient.delete(url)

            val bodyStr = apiResponse.body<String>()
            val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), bodyStr)
            if (response.error_text != null) {
                Response.Error(message = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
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
            // request.deviceId picks the device through the id query parameter. For example,
            // deviceId 42 gives /api/devices?access_token=<token>&id=42, sent as DELETE.
            val url = "$baseUrl/api/devices?access_token=${appStorage.accessToken!!}&id=${request.deviceId}"
            val apiResponse = httpClient.delete(url)

            val bodyStr = apiResponse.body<String>()
            // The body is decoded as ApDeviceDeleteResponse, and its error_text is mapped to
            // Response.Error in the same way as ApiBaseResponse is elsewhere.
            val response = JsonProvider.jsonParser.decodeFromString(ApDeviceDeleteResponse.serializer(), bodyStr)
            if (response.error_text != null) {
                Response.Error(message = response.error_text)
            } else {
                Response.Success(response)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.getJsonParser())
        }
    }


    /**
     * Uses nested if/else instead of early returns, but the outcomes keep the same order as in the
     * other methods: no network gives NetworkConnectionException, then no token gives the 401
     * error, and otherwise the form POST is sent.
     */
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
                            // Form values must be strings, so deviceId and command are converted
                            // with toString() before they are appended.
                            append("id", request.deviceId.toString())
                            append("command", request.command.toString())
                            append("access_token", appStorage.getAccessToken()!!)
                            // comm_params is added only when params is non-null. In that case the
                            // params object is encoded to a JSON string by the shared parser and
                            // sent as a single form field inside the urlencoded body.
                            request.params?.let { append("comm_params", JsonProvider.jsonParser.encodeToString(it)) }
                        }
                    )
                    // The reified decodeFromString picks the ApiSendCommandResponse serializer
                    // from the type argument instead of taking it as a parameter.
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<ApiSendCommandResponse>(
                        response.body<String>()
                    )
                    // The server's error_text wins over a successful decode, so a command the
                    // server rejects surfaces as Response.Error with that text.
                    if (apiResponse.error_text != null) {
                        Response.Error(message = apiResponse.error_text)
                    } else {
                        Response.Success(apiResponse)
                    }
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

    /**
     * Fetches the current track of one device from a timestamp onward. For example, ts 1000 and
     * deviceId 7 give /api/current-track?access_token=<token>&ts=1000&id=7.
     */
    override suspend fun deviceCurrentTrack(
        request: ApiCurrentTrackRequest
    ): Response<ApiCurrentTrackResponse> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    val url = baseUrl + "/api/current-track" + "?access_token=" +
                            "${appStorage.getAccessToken()!!}&ts=${request.ts}&id=${request.deviceId}"
                    // prepareGet builds an HttpStatement, and execute() performs the GET. The body
                    // is then read as text for explicit decoding.
                    val response = httpClient.prepareGet(url).execute()
                    val apiResponse = JsonProvider.jsonParser.decodeFromString<ApiCurrentTrackResponse>(
                        response.body<String>()
                    )

                    // No error_text branch exists here. Any body that decodes as
                    // ApiCurrentTrackResponse is returned as Success.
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

    /**
     * Lists the devices tied to the stored token. The body is expected to be a bare JSON array, so
     * an empty array [] gives Success with an empty list, while a JSON object fails to decode and
     * goes to parseResponse.
     */
    override suspend fun devicesList(request: ApiDevicesListRequest): Response<List<ApiDevice>> {
        return if (isNetworkAvailable()) {
            if (appStorage.getAccessToken() != null) {
                try {
                    val url = baseUrl + "/api/devices" + "?access_token=${appStorage.getAccessToken()!!}"
                    val response = httpClient.prepareGet(url).execute()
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

    /**
     * Asks /api/users/generate_auth_code for a code. The body is decoded with no error_text check,
     * so Success is returned whenever it matches ApiGeneratePinResponse.
     */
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


    /**
     * The single-line guards return early in the usual order, network and then token. request.id
     * picks one zone in the query string.
     */
    override suspend fun geofence(
        request: ApiGeofenceRequest
    ): Response<ApiGeofence> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            exception = UnauthenticatedException(),
            code = HttpStatusCode.Unauthorized.value
        )
        return try {
            // get(...).body<String>() performs the GET and reads the whole body as text in one
            // expression.
            val response = httpClient.get("$baseUrl/api/geozones?access_token=${appStorage.getAccessToken()!!}&id=${request.id}").body<String>()
            // The serializer is passed explicitly, so the expected top-level shape is a single
            // JSON object, not a list.
            val result: ApiGeofence = JsonProvider.jsonParser.decodeFromString(ApiGeofence.serializer(), response)
            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun geofences(
        request: ApiGeofencesListRequest
    ): Response<List<ApiGeofence>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            exception = UnauthenticatedException(),
            code = HttpStatusCode.Unauthorized.value
        )
        return try {
            val response = httpClient.get("$baseUrl/api/geozones/list?access_token=${appStorage.getAccessToken()!!}").body<String>()
            // ListSerializer wraps the element serializer because a bare JSON array is expected.
            // If one element fails to decode, the whole call fails through parseResponse instead
            // of returning a partial list.
            val result: List<ApiGeofence> = JsonProvider.jsonParser.decodeFromString(ListSerializer(ApiGeofence.serializer()), response)
            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * Loads the user's contacts as a JSON array decoded into List<ApiUserContact>. An empty array
     * gives an empty Success list.
     */
    override suspend fun getContacts(
        request: ApiUserContactsRequest
    ): Response<List<ApiUserContact>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.getAccessToken() == null) return Response.Error(
            exception = UnauthenticatedException(),
            code = HttpStatusCode.Unauthorized.value
        )
        return try {
            val response = httpClient.get("$baseUrl/api/contacts?access_token=${appStorage.getAccessToken()!!}").body<String>()
            val result: List<ApiUserContact> = JsonProvider.jsonParser.decodeFromString(ListSerializer(ApiUserContact.serializer()), response)
            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * No token guard comes before the try. If getAccessToken() returns null, the !! throws
     * NullPointerException inside the try, and parseResponse handles it instead of the explicit
     * 401 branch the other methods use.
     */
    override suspend fun getPaidBundles(
        request: ApiGetPaidBundlesRequest
    ): Response<ApiPaidBundlesResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        return try {
            val accessToken = appStorage.getAccessToken()!!
            // For example, deviceId 3 and lang en give
            // /api/paid_bundles?access_token=<token>&dev_id=3&lang=en.
            val url = "$baseUrl/api/paid_bundles?access_token=$accessToken&dev_id=${request.deviceId}&lang=${request.lang}"
            val response = httpClient.get(url).body<String>()
            val result: ApiPaidBundlesResponse = JsonProvider.jsonParser.decodeFromString(ApiPaidBundlesResponse.serializer(), response)
            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }


    /**
     * Relative paths that the getters below append to baseUrl. Only these four endpoints use
     * constants. The other methods, including putRules, write their paths inline.
     */
    companion object {
        private const val PATH_PAID_BUNDLES_GROUP = "/api/paid_bundles/group"
        private const val PATH_USER_PROFILE = "/api/users/profile"
        private const val PATH_RULES = "/api/rules/forpush"
        private const val PATH_DEVICES_SETTINGS = "/api/devices/settings"
    }

    /**
     * Builds the request by hand: an HttpRequestBuilder holds the full URL and the GET method, and
     * it is wrapped in an HttpStatement and executed against httpClient. The answer is a JSON
     * object keyed by string, decoded into Map<String, ApiPaidBundleGroup>.
     */
    override suspend fun getPaidBundlesGroup(request: ApiGetPaidBundlesRequest): Response<Map<String, ApiPaidBundleGroup>> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException()
            )
        }

        // The parser is fetched once, before the try, so the same instance serves both the
        // decoding and parseResponse in the catch.
        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_PAID_BUNDLES_GROUP
            val builder = HttpRequestBuilder().apply {
                // url(String) parses the whole string, so the concatenated query parameters end up
                // in the builder's URL. As in getPaidBundles, there is no prior token check, so a
                // null token throws inside the try.
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}&dev_id=${request.deviceId}&lang=${request.lang}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.body<String>()

            // MapSerializer(String, ApiPaidBundleGroup) expects an object whose values are all
            // groups. An empty object {} gives Success with an empty map.
            val result = jsonParser.decodeFromString<Map<String, ApiPaidBundleGroup>>(
                MapSerializer(String.serializer(), ApiPaidBundleGroup.serializer()),
                responseText
            )

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }

    /**
     * Uses the same hand-built HttpStatement path as getPaidBundlesGroup, but this one checks the
     * token first and returns the 401 error when it is missing.
     */
    override suspend fun getProfile(request: ApiUserProfileRequest): Response<ApiUserProfileResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException()
            )
        }

        if (appStorage.getAccessToken() == null) return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_USER_PROFILE
            val builder = HttpRequestBuilder().apply {
                // The token is the only query parameter, so the request argument does not change
                // the URL.
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.body<String>()

            val result = jsonParser.decodeFromString(ApiUserProfileResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }

    /**
     * Reads push rules for one device and one mobile id. For example, deviceId 3 and mobileId 9
     * give /api/rules/forpush?access_token=<token>&dev_id=3&mobile_id=9. Like getSettings, it has
     * no token pre-check.
     */
    override suspend fun getRules(request: ApiRulesRequest): Response<ApiRulesResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException()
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

            val responseText = response.body<String>()

            val result = jsonParser.decodeFromString(ApiRulesResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }

    /**
     * Reads one device's settings through the id query parameter. putSettings writes to the same
     * path with PUT.
     */
    override suspend fun getSettings(request: ApiSettingsRequest): Response<ApiSettingsResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException()
            )
        }

        val jsonParser = JsonProvider.getJsonParser()

        return try {
            val url = baseUrl + PATH_DEVICES_SETTINGS
            val builder = HttpRequestBuilder().apply {
                this.url(url + "?access_token=${appStorage.getAccessToken()!!}&id=${request.deviceId}")
                method = HttpMethod.Get
            }

            val response = HttpStatement(
                builder = builder,
                client = httpClient
            ).execute()

            val responseText = response.body<String>()

            val result = jsonParser.decodeFromString(ApiSettingsResponse.serializer(), responseText)

            Response.Success(result)
        } catch (e: Exception) {
            e.parseResponse(jsonParser)
        }
    }


    /**
     * Calls a fixed absolute URL instead of one under baseUrl, and needs no token. The body must
     * be a flat JSON object of string keys to string values, so any nested or non-string value
     * fails decoding and goes to parseResponse.
     */
    override suspend fun getStringLocales(
        request: EmptyRequest
    ): Response<Map<String, String>> {
        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        return try {
            val response = httpClient
                .get("https://service.example/local/web/ru.json")

            val resultRawString: String = response.body()
            val resultJson = JsonProvider.getJsonParser().decodeFromString(
                MapSerializer(String.serializer(), String.serializer()),
                resultRawString
            )

            Response.Success(resultJson)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * Obtains a token with the OAuth 2.0 client-credentials grant, so, unlike most methods here,
     * it does not require a stored access token. encodeInQuery = false keeps grant_type and scope
     * in a form-urlencoded POST body instead of the URL.
     */
    override suspend fun getToken(clientId: String, clientSecret: String): Response<ApiTokenResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        return try {
            val url = "$baseUrl/api/v5/oauth/token"

            val response = httpClient.submitForm(
                url = url,
                formParameters = parameters {
                    append("grant_type", "client_credentials")
                    // The scope is sent as one comma-separated value, not as three separate
                    // parameters.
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

            // A token response with error_text set becomes Response.Error. Otherwise the decoded
            // ApiTokenResponse is returned as Success.
            when {
                result.error_text != null -> Response.Error(message = result.error_text)
                else -> Response.Success(result)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun lenta(
        request: ApiLentaRequest
    ): Response<ApiLentaResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        // The elvis operator with return only tests for null. The token value itself is read again
        // below when the URL is built.
        appStorage.getAccessToken() ?: return Response.Error(
            exception = UnauthenticatedException(),
            code = HttpStatusCode.Unauthorized.value,
        )

        return try {
            // id, limit and from are always present, while filters and to are appended only when
            // non-null. For example, deviceId 5, limit 20, from 100, filters null and to 200 give
            // /api/lenta?access_token=<token>&id=5&limit=20&from=100&to=200.
            var url = "$baseUrl/api/lenta" +
                "?access_token=${appStorage.getAccessToken()!!}" +
                "&id=${request.deviceId}" +
                "&limit=${request.limit}" +
                "&from=${request.from}"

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

            // No error_text check is made. Any body matching ApiLentaResponse is returned as
            // Success.
            Response.Success(resultJson)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * Posts the user's login and password as a form together with the stored access token, so this
     * call returns the 401 error unless a token is already stored.
     */
    override suspend fun login(
        request: ApiLoginRequest
    ): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        appStorage.getAccessToken() ?: return Response.Error(
            exception = UnauthenticatedException(),
            code = HttpStatusCode.Unauthorized.value,
        )

        return try {
            val url = "$baseUrl/api/v5/users/login"

            val response = httpClient.submitForm(
                url = url,
                formParameters = parameters {
                    append("login", request.login)
                    append("password", request.password)
                    append("access_token", appStorage.accessToken!!)
                    append("model", request.model)
                    append("app_ver", request.appVersion)
                    append("phone_type", request.phoneType)
                    append("lang", request.lang)

                    // isNullOrEmpty().not() skips both null and empty strings, and orEmpty() only
                    // satisfies the non-null String parameter of append. For example, mobileId ""
                    // and pushToken "abc" send token=abc but no mobile_id.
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

            // The decoded body's error_text decides between Error and Success, as in the other
            // form-based calls.
            when {
                result.error_text != null -> Response.Error(message = result.error_text)
                else -> Response.Success(result)
            }
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }


    /**
     * Posts the token as a form to /api/users/logout. Nothing in this method clears the token from
     * AppStorage.
     */
    override suspend fun logout(): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            val path = "${baseUrl}/api/users/logout"
            val response = httpClient.submitForm(
                url = path,
                formParameters = Parameters.build {
                    append("access_token", appStorage.accessToken!!)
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
            // Uses the non-extension form parseResponse(ex, parser) instead of
            // ex.parseResponse(parser). Both receive the exception and the parser and yield the
            // Response returned here.
            parseResponse(ex, JsonProvider.getJsonParser())
        }
    }

    /**
     * id is always sent, while dev_id and range are added only when non-null. For example, id 12,
     * deviceId null and range "month" send access_token, id=12 and range=month.
     */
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
                    if (request.deviceId != null) {
                        append("dev_id", request.deviceId.toString())
                    }
                    if (request.range != null) {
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

    /**
     * PUTs to /api/devices/profile with the token in the query and a JSON content type. The body
     * is the request object itself, not a pre-encoded string, so turning it into JSON depends on
     * content negotiation configured on the client.
     */
    override suspend fun pudDeviceProfile(request: ApiDeviceProfilePutRequest): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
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

    /**
     * The token goes both in the query string and as a header. The request carries no body, so
     * every profile field travels as a header. For example, with only name_i "A" filled, the
     * headers are access_token and name_i.
     */
    override suspend fun putProfile(request: ApiSaveUserProfileRequest): Response<ApiBaseResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException())
        if (appStorage.accessToken == null) {
            return Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
        }
        return try {
            val path = "${baseUrl}/api/users/profile?access_token=${appStorage.accessToken!!}"
            val response = httpClient.put {
                url(path)
                // Profile fields are sent as headers; empty ones are skipped
                headers {
                    append("access_token", appStorage.accessToken!!)
                    // isNullOrEmpty smart-casts the field to a non-null String inside the branch,
                    // which lets append take it directly without !!.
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


    /**
     * Evaluates the network check once into a local, then the when picks the first guard that
     * fails. The body is encoded to a JSON string explicitly and tagged application/json by
     * header, so it does not rely on client content negotiation.
     */
    override suspend fun putRules(request: ApiPutRulesRequest): Response<ApiBaseResponse> {
        val isNetworkAvailable = isNetworkAvailable()
        return when {
            !isNetworkAvailable -> Response.Error(NetworkConnectionException())
            appStorage.accessToken == null -> Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            else -> {
                try {
                    // Builds the same path as PATH_RULES, written out as a literal.
                    val url = baseUrl + "/api/rules/forpush?access_token=" + appStorage.accessToken!!
                    val json = httpClient.post(url) {
                        setBody(JsonProvider.jsonParser.encodeToString(ApiPutRulesRequest.serializer(), request))
                        headers {
                            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                        }
                    }.body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    // The branches are written in the reverse order of most methods, but the
                    // mapping is the same: null error_text gives Success, otherwise Error.
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(message = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    /**
     * Writes one device's settings with PUT to the id given in the query string. Either alarm or
     * navigation settings form the body, never both.
     */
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
                        // The when takes alarmSettings first, so if both are set only
                        // alarmSettings is sent. If both are null, no body is set and only the
                        // Content-Type header goes out.
                        when {
                            request.alarmSettings != null -> {
                                setBody(JsonProvider.jsonParser.encodeToString(ApiAlarmSettings.serializer(), request.alarmSettings))
                            }

                            request.navSettings != null -> {
                                setBody(JsonProvider.jsonParser.encodeToString(ApiNavSettings.serializer(), request.navSettings))
                            }
                        }
                        headers {
                            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                        }
                    }.body<String>()
                    val response = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), json)
                    if (response.error_text == null) {
                        Response.Success(response)
                    } else {
                        Response.Error(message = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    /**
     * Adds a device by its login, password and name, posted as a form with the stored token. The
     * server's error_text decides between Success and Error.
     */
    override suspend fun registerDevice(request: ApiDeviceAddRequest): Response<ApiBaseResponse> {
        val isNetworkAvailable = isNetworkAvailable()
        return when {
            !isNetworkAvailable -> Response.Error(NetworkConnectionException())
            appStorage.accessToken == null -> Response.Error(UnauthenticatedException(), HttpStatusCode.Unauthorized.value)
            else -> {
                try {
                    val url = baseUrl + "/api/devices/add"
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
                        Response.Error(message = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }

    /**
     * The guards run in the opposite order from most methods: token first, then network, so being
     * offline with no token returns the 401 error. The return in each branch exits the function
     * directly instead of yielding a when value.
     */
    override suspend fun registerUser(request: ApiRegisterRequest): Response<ApiBaseResponse> {
        return when {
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
                        // name is sent as name_i and lastName as name_f, the same field names
                        // putProfile uses for its headers.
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
                        Response.Error(message = response.error_text)
                    }
                } catch (e: Exception) {
                    e.parseResponse(JsonProvider.jsonParser)
                }
            }
        }
    }


    /**
     * Token is checked before connectivity here as well, so the 401 error wins over the offline
     * error.
     */
    override suspend fun resetPassword(request: ApiResetPasswordRequest): Response<ApiBaseResponse> {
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
                    append("access_token", appStorage.accessToken!!)
                }
            )
            val text = response.body<String>()
            val body = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), text)
            // The server reports failures in error_text while answering with a success status
            if (body.error_text != null) {
                // This early return leaves the function from inside the try, so the Success line
                // below runs only when error_text is null.
                return Response.Error(message = body.error_text)
            }
            Response.Success(body)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * Reverse-geocodes a point. For example, lat 10.5, lon 20.25 and lang en give
     * /api/geo?access_token=<token>&lang=en&lat=10.5&lon=20.25, decoded as ApiGeocodeResponse with
     * no error_text check.
     */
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
            val text = response.body<String>()
            Response.Success(JsonProvider.jsonParser.decodeFromString(ApiGeocodeResponse.serializer(), text))
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    override suspend fun sputnikBackCall(
        backCallRequest: ApiSputnikBackCallRequest
    ): Response<ApiBaseResponse> {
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
                    // name, phone, email, schedule and comment are each added only when non-null,
                    // so an empty string is still sent as an empty value. lang is always appended
                    // last.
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
                    append(name = "lang", value = backCallRequest.lang)
                },
            )
            val text = response.body<String>()
            val body = JsonProvider.jsonParser.decodeFromString(ApiBaseResponse.serializer(), text)
            // The server reports failures in error_text while answering with a success status
            if (body.error_text != null) {
                return Response.Error(message = body.error_text)
            }
            Response.Success(body)
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

    /**
     * Posts a support appeal as an explicitly encoded JSON body with the token in the query. The
     * answer is decoded as AppealResponse and returned as Success with no error_text branch.
     */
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
                setBody(JsonProvider.jsonParser.encodeToString(AppealRequest.serializer(), appealRequest))

                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
            }
            val text = response.body<String>()
            Response.Success(JsonProvider.jsonParser.decodeFromString(AppealResponse.serializer(), text))
        } catch (e: Exception) {
            e.parseResponse(JsonProvider.jsonParser)
        }
    }

	/**
	 * id selects the track and dev_id the device. The reified decode expects a JSON array and
	 * wraps it directly in Success, so an empty array yields an empty list.
	 */
	override suspend fun track(request: ApiGetTrackRequest): Response<List<ApiTrack>> {
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				code = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			httpClient.get(
				"$baseUrl/api/tracks/data?access_token=${appStorage.accessToken!!}&id=${request.id}&dev_id=${request.deviceId}",
			).body<String>().let { Response.Success(JsonProvider.jsonParser.decodeFromString<List<ApiTrack>>(it)) }
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	/**
	 * Sends the language for a mobile id as a form POST. mobileId goes through toString() because
	 * form values must be strings.
	 */
	override suspend fun updateLang(request: ApiUpdateLangRequest): Response<ApiBaseResponse> {
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				code = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			httpClient.submitForm(
				"$baseUrl/api/users/update_contact_lang",
				Parameters.build {
					append("access_token", appStorage.accessToken!!)
					append("lang", request.lang)
					append("mobile_id", request.mobileId.toString())
				},
			).body<String>().let {
				// The reified decodeFromString infers ApiBaseResponse from the type argument, and
				// error_text then picks Error or Success inside the let.
				val response = JsonProvider.jsonParser.decodeFromString<ApiBaseResponse>(it)

				if (response.error_text != null) {
					Response.Error(message = response.error_text)
				} else {
					Response.Success(response)
				}
			}
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	/**
	 * Registers a push token for a mobile id at /api/v5/users/update_mobile_token with the same
	 * form-and-error_text handling as updateLang.
	 */
	override suspend fun updatePushToken(request: ApiUpdatePushTokenRequest): Response<ApiBaseResponse> {
		if (!isNetworkAvailable()) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				code = HttpStatusCode.Unauthorized.value,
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

				if (response.error_text != null) {
					Response.Error(message = response.error_text)
				} else {
					Response.Success(response)
				}
			}
		} catch (e: Exception) {
			e.parseResponse(JsonProvider.jsonParser)
		}
	}

	override suspend fun updates(request: ApiUpdatesRequest): Response<ApiUpdatesResponse> {
		// ignoreCheckInternetConnection lets a caller skip the connectivity guard. With no network
		// and the flag set to true, the call still goes on to the token check and the GET, and any
		// transport failure then ends in parseResponse.
		if (!isNetworkAvailable() && !request.ignoreCheckInternetConnection) {
			return Response.Error(NetworkConnectionException())
		}
		if (appStorage.accessToken == null) {
			return Response.Error(
				UnauthenticatedException(),
				code = HttpStatusCode.Unauthorized.value,
			)
		}
		return try {
			// Polls /api/updates from timestamp ts. For example, ts 1000 gives
			// /api/updates?access_token=<token>&ts=1000, decoded as ApiUpdatesResponse with no
			// error_text branch.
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
