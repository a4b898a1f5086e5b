/*
 * Checks the preconditions ProponNetworkDataSource applies before and around server calls.
 * Connectivity is checked before the token, and a missing token fails with 401 without any
 * request. Updates may skip the connectivity check, server error text reaches the caller, and the
 * profile repository serves its cached copy until the stored TTL passes. Offline is simulated by
 * clearing the active network in Robolectric's ConnectivityManager shadow.
 */
package ru.melritra.common.jobs

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.base.exception.UnauthenticatedException
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.device.ApiDevicesListRequest
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesRequest
import ru.melritra.common.data.repository.profile.ProfileRepository
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.di.KodeinInjector

/** The rules every server call rests on. */
class RulesTest : StandInTest() {
    private val network: ProponNetworkDataSource get() = KodeinInjector.direct().instance()

    private fun goOffline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the app sees the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    @Test
    fun noTokenFailsWith401WithoutRequest() = runBlocking {
        // No logIn here, so there is no token.
        val error = network.devicesList(ApiDevicesListRequest()) as Response.Error
        assertTrue(error.exception is UnauthenticatedException)
        assertEquals(401, error.code)
    }

    @Test
    fun offlineFailsBeforeTokenCheck() = runBlocking {
        // Offline and without a token, the error is the connection one, which shows connectivity
        // is checked first.
        goOffline()
        val error = network.devicesList(ApiDevicesListRequest()) as Response.Error
        assertTrue(error.exception is NetworkConnectionException)
    }

    @Test
    fun updatesMayIgnoreConnectivityCheck() = runBlocking {
        logIn()
        goOffline()
        // The same call while offline succeeds only with ignoreCheckInternetConnection set.
        assertTrue(network.updates(ApiUpdatesRequest(-1, ignoreCheckInternetConnection = true)) is Response.Success)
        assertTrue((network.updates(ApiUpdatesRequest(-1)) as Response.Error).exception is NetworkConnectionException)
    }

    @Test
    fun serverErrorTextReachesCaller() = runBlocking {
        logIn()
        // After logout the next call gets the server's 401, with "Invalid token" passed on as the
        // message.
        network.logout()
        val error = network.devicesList(ApiDevicesListRequest()) as Response.Error
        assertEquals(401, error.code)
        assertEquals("Invalid token", error.message)
    }

    @Test
    fun cachedProfileServedUntilItsExpiry() = runBlocking {
        logIn()
        val profiles: ProfileRepository = KodeinInjector.direct().instance()
        suspend fun name() = ((profiles.get(ApiUserProfileRequest()) as Response.Success<*>).data as ApiUserProfileResponse).response?.name_i
        assertEquals("Anna", name())
        server.account(LOGIN).nameI = "Anya"
        // The server's name changed, but the cached profile is still served.
        assertEquals("Anna", name())
        // Setting "profile_ttl" to a moment just past ends the cache, so the next get fetches
        // "Anya".
        KodeinInjector.direct().instance<LocalDataSource>().setLongValue("profile_ttl", System.currentTimeMillis() - 1)
        assertEquals("Anya", name())
    }
}
