/*
 * Wraps network calls for profile, contacts, support and paid bundles, and keeps a local JSON copy
 * of the profile and the contact list, each with its own expiry deadline. get and getContacts
 * follow one pattern: read the stored deadline, serve the decoded local copy while the current
 * time is below it, and otherwise call the network. On Response.Success they re-encode the data
 * and store it with a new deadline. put blanks the stored profile before sending an update, and
 * the remaining methods pass requests straight through.
 */
package ru.melritra.common.data.repository.profile

import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.bundles.ApiGetPaidBundlesRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesBuyRequest
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinRequest
import ru.melritra.common.data.source.network.entity.profile.ApiSaveUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserContactsRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.sputnik.ApiSputnikBackCallRequest
import ru.melritra.common.data.source.network.entity.support.AppealRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.getSystemTimeInMillis

class ProfileRepository(
    private val networkDataSource: ProponNetworkDataSource,
    private val localDataSource: LocalDataSource
) {

    suspend fun generatePin(request: ApiGeneratePinRequest) =
        networkDataSource.generatePin(request)

    // Cached profile is served for one hour before going back to the network
    suspend fun get(request: ApiUserProfileRequest): Any {
        // 3600000 ms is 60 × 60 × 1000, one hour, so a profile stored at time 1000 is served until
        // 3601000.
        val cacheDurationInMillis = 3600000L
        // A missing deadline reads as 0, which the current time already exceeds, so the first call
        // goes to the network.
        val ttl = localDataSource.getLongValue("profile_ttl") ?: 0L
        val isValid = getSystemTimeInMillis() < ttl

        if (isValid) {
            val cached = localDataSource.getStringValue("USER_PROFILE_KEY")
            // A null or empty stored string, such as the one put leaves, falls through to the
            // network even while the deadline has not passed.
            if (!cached.isNullOrEmpty()) {
                // The cached path wraps the decoded object in Response.Success itself, so callers
                // see the same shape as a network success.
                return Response.Success(
                    JsonProvider.jsonParser.decodeFromString(ApiUserProfileResponse.serializer(), cached)
                )
            }
        }

        val response = networkDataSource.getProfile(request)
        // Any other response is returned untouched and leaves the stored copy and deadline as they
        // were, so the next call tries the network again.
        if (response is Response.Success<*>) {
            // The data is cast to ApiUserProfileResponse so the same serializer used for decoding
            // above can write it.
            localDataSource.setStringValue(
                "USER_PROFILE_KEY",
                JsonProvider.jsonParser.encodeToString(
                    ApiUserProfileResponse.serializer(),
                    response.data as ApiUserProfileResponse
                )
            )
            // The new deadline counts from the moment of storing, not from the request.
            val newTtl = getSystemTimeInMillis() + cacheDurationInMillis
            localDataSource.setLongValue("profile_ttl", newTtl)
        }
        return response
    }

    // Cached contacts are served for one hour before going back to the network
    suspend fun getContacts(request: ApiUserContactsRequest): Any {
        val cacheDurationInMillis = 3600000L
        // Contacts use their own keys, so they expire independently of the profile.
        val ttl = localDataSource.getLongValue("contacts_ttl") ?: 0L
        val isValid = getSystemTimeInMillis() < ttl

        if (isValid) {
            val cachedString = localDataSource.getStringValue("USER_CONTACTS_KEY")
            if (!cachedString.isNullOrEmpty()) {
                val contacts = JsonProvider.jsonParser.decodeFromString(
                    ListSerializer(ApiUserContact.serializer()),
                    cachedString
                )
                return Response.Success(contacts)
            }
        }

        val response = networkDataSource.getContacts(request)
        if (response is Response.Success<*>) {
            // The list is written with a ListSerializer of ApiUserContact to match the decoder
            // above, and the cast to List<ApiUserContact> is not checked at runtime.
            localDataSource.setStringValue(
                "USER_CONTACTS_KEY",
                JsonProvider.jsonParser.encodeToString(
                    ListSerializer(ApiUserContact.serializer()),
                    response.data as List<ApiUserContact>
                )
            )
            val newTtl = getSystemTimeInMillis() + cacheDurationInMillis
            localDataSource.setLongValue("contacts_ttl", newTtl)
        }
        return response
    }

    suspend fun put(request: ApiSaveUserProfileRequest): Any {

        // Clearing the stored profile makes the next get miss the cache even though profile_ttl is
        // left as it was, and this happens whether or not the update succeeds.
        localDataSource.setStringValue("USER_PROFILE_KEY", null)

        return networkDataSource.putProfile(request)
    }

    suspend fun sputnikBackCall(request: ApiSputnikBackCallRequest) =
        networkDataSource.sputnikBackCall(request)

    suspend fun supportAppeal(request: AppealRequest) =
        networkDataSource.supportAppeal(request)

    suspend fun getPaidBundles(request: ApiGetPaidBundlesRequest) =
        networkDataSource.getPaidBundles(request)

    suspend fun getPaidBundlesGroup(request: ApiGetPaidBundlesRequest) =
        networkDataSource.getPaidBundlesGroup(request)

    suspend fun paidBundlesBuy(request: ApiPaidBundlesBuyRequest) =
        networkDataSource.paidBundlesBuy(request)

}
