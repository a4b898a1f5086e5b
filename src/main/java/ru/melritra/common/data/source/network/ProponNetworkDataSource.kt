/*
 * Declares the app's server calls as suspending functions that return a Response wrapping the
 * parsed reply. Nearly every call takes one request object from the entity package. The exceptions
 * are delete and logout, which take nothing, and getToken, which takes two plain strings. Calls
 * that only report success return ApiBaseResponse, and list endpoints return Kotlin lists of raw
 * API records.
 */
package ru.melritra.common.data.source.network

import ru.melritra.common.base.Response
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
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.utils.parseResponse

/** The server API of the alarms; every call returns a Response and never throws. */
interface ProponNetworkDataSource {
    /**
     * Sends an ApiAliveRequest; only the base reply comes back.
     */
    suspend fun alive(request: ApiAliveRequest): Response<ApiBaseResponse>
    /**
     * ApiCreateBillRequest carries only an Int amount.
     */
    suspend fun createBill(request: ApiCreateBillRequest): Response<ApiCreateBillResponse>
    /**
     * Takes no request, unlike deleteDevice, so no target is passed as an argument.
     */
    suspend fun delete(): Response<ApiBaseResponse>
    /**
     * Names the device by the Long deviceId of ApiDeviceDeleteRequest.
     */
    suspend fun deleteDevice(request: ApiDeviceDeleteRequest): Response<ApDeviceDeleteResponse>
    /**
     * ApiSendCommandRequest is also the outer type of the Params that DeviceRepository.command
     * takes.
     */
    suspend fun deviceCommand(request: ApiSendCommandRequest): Response<ApiSendCommandResponse>
    /**
     * Unlike track, the reply is a single ApiCurrentTrackResponse, not a list of ApiTrack.
     */
    suspend fun deviceCurrentTrack(request: ApiCurrentTrackRequest): Response<ApiCurrentTrackResponse>
    /**
     * ApiDevicesListRequest has no fields, and the devices come back as raw ApiDevice records.
     */
    suspend fun devicesList(request: ApiDevicesListRequest): Response<List<ApiDevice>>
    /**
     * ApiGeneratePinRequest has no fields either; the result arrives in ApiGeneratePinResponse.
     */
    suspend fun generatePin(request: ApiGeneratePinRequest): Response<ApiGeneratePinResponse>
    /**
     * Fetches one geofence by the Int id of ApiGeofenceRequest, while geofences returns all of
     * them as a list from a request with no fields.
     */
    suspend fun geofence(request: ApiGeofenceRequest): Response<ApiGeofence>
    suspend fun geofences(request: ApiGeofencesListRequest): Response<List<ApiGeofence>>
    suspend fun getContacts(request: ApiUserContactsRequest): Response<List<ApiUserContact>>
    /**
     * Both this call and getPaidBundlesGroup take the same ApiGetPaidBundlesRequest (deviceId and
     * lang); the group variant returns a map keyed by String instead of one response object.
     */
    suspend fun getPaidBundles(request: ApiGetPaidBundlesRequest): Response<ApiPaidBundlesResponse>
    suspend fun getPaidBundlesGroup(request: ApiGetPaidBundlesRequest): Response<Map<String, ApiPaidBundleGroup>>
    /**
     * Reads the profile, while putProfile writes it with a different request type.
     */
    suspend fun getProfile(request: ApiUserProfileRequest): Response<ApiUserProfileResponse>
    /**
     * Rules and settings are each read and written with separate request types.
     */
    suspend fun getRules(request: ApiRulesRequest): Response<ApiRulesResponse>
    suspend fun getSettings(request: ApiSettingsRequest): Response<ApiSettingsResponse>
    /**
     * Takes the shared EmptyRequest and returns the strings as a String-to-String map.
     */
    suspend fun getStringLocales(request: EmptyRequest): Response<Map<String, String>>
    /**
     * This is the only call that takes bare credential strings rather than a request object.
     */
    suspend fun getToken(clientId: String, clientSecret: String): Response<ApiTokenResponse>
    /**
     * ApiLentaRequest asks for up to limit entries of one device, starting at from, with filters
     * and to optional.
     */
    suspend fun lenta(request: ApiLentaRequest): Response<ApiLentaResponse>
    /**
     * ApiLoginRequest carries the credentials, device and app details, and optional mobileId and
     * pushToken; the reply is only the base response.
     */
    suspend fun login(request: ApiLoginRequest): Response<ApiBaseResponse>
    suspend fun logout(): Response<ApiBaseResponse>
    /**
     * ApiPaidBundlesBuyRequest names a bundle by Int id, with deviceId and range optional.
     */
    suspend fun paidBundlesBuy(request: ApiPaidBundlesBuyRequest): Response<ApiBaseResponse>
    suspend fun pudDeviceProfile(request: ApiDeviceProfilePutRequest): Response<ApiBaseResponse>
    suspend fun putProfile(request: ApiSaveUserProfileRequest): Response<ApiBaseResponse>
    suspend fun putRules(request: ApiPutRulesRequest): Response<ApiBaseResponse>
    suspend fun putSettings(request: ApiPutSettingsRequest): Response<ApiBaseResponse>
    /**
     * Adds a device from the login, password and name of ApiDeviceAddRequest.
     */
    suspend fun registerDevice(request: ApiDeviceAddRequest): Response<ApiBaseResponse>
    /**
     * Registers a user by email, password, names and lang; middleName may be null.
     */
    suspend fun registerUser(request: ApiRegisterRequest): Response<ApiBaseResponse>
    suspend fun resetPassword(request: ApiResetPasswordRequest): Response<ApiBaseResponse>
    /**
     * Turns lat and lon into an ApiGeocodeResponse in the requested lang.
     */
    suspend fun resolveLocation(request: ApiGeocodeRequest): Response<ApiGeocodeResponse>
    /**
     * This call and supportAppeal name their parameter backCallRequest and appealRequest rather
     * than request, which matters to callers using named arguments.
     */
    suspend fun sputnikBackCall(backCallRequest: ApiSputnikBackCallRequest): Response<ApiBaseResponse>
    suspend fun supportAppeal(appealRequest: AppealRequest): Response<AppealResponse>
    /**
     * Each ApiTrack in the list is the input that TrackMapper turns into a Track.
     */
    suspend fun track(request: ApiGetTrackRequest): Response<List<ApiTrack>>
    /**
     * This call and updatePushToken both identify the phone by mobileId; the push token can also
     * be sent at login through ApiLoginRequest.pushToken.
     */
    suspend fun updateLang(request: ApiUpdateLangRequest): Response<ApiBaseResponse>
    suspend fun updatePushToken(request: ApiUpdatePushTokenRequest): Response<ApiBaseResponse>
    /**
     * Its ApiUpdatesResponse is what UpdatesResponseMapper turns into an UpdatesResponse.
     */
    suspend fun updates(request: ApiUpdatesRequest): Response<ApiUpdatesResponse>
}
