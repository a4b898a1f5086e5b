/*
 * Serves geofences, either one by id or the full list, from a local key-value cache when a fresh
 * copy exists, and otherwise from the network. Each cached value is stored under a string key,
 * with a companion "_ttl" key that holds its expiry in getSystemTimeInMillis milliseconds. The
 * single-geofence path and the list path use separate keys, so they expire independently. On a
 * network success, the API entity is mapped, written back as JSON with a one-day expiry, and
 * returned. A network error is passed through without touching the cache.
 */
package ru.melritra.common.data.repository.geofence

import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.geofence.GeofenceMapper
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofenceRequest
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofencesListRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.getSystemTimeInMillis

class GeofenceRepository(
    private val networkDataSource: ProponNetworkDataSource,
    private val localDataSource: LocalDataSource,
) {
    private val geofenceMapper = GeofenceMapper()

    /**
     * Returns the cached geofence only when its expiry is still in the future and its stored JSON
     * is non-empty; if either check fails, the request goes to the network.
     */
    suspend fun geofence(geofenceId: Int): Response<Geofence> {
        // For id 5, the value is stored under geofence_5 and its expiry under geofence_5_ttl.
        val cacheKey = "geofence_$geofenceId"

        // The stored time is the expiry; with none stored, the 0 default is already past, so the
        // network is used.
        val cachedTtl: Long = localDataSource.getLongValue(
            key = "${cacheKey}_ttl"
        ) ?: 0L

        // The cached copy is only read until its expiry, a day after it was written
        val cachedItem = if (getSystemTimeInMillis() < cachedTtl) {
            val cachedValue = localDataSource.getStringValue(cacheKey)
            if (!cachedValue.isNullOrEmpty()) {
                JsonProvider.jsonParser.decodeFromString(deserializer = Geofence.serializer(), string = cachedValue)
            }
            else {
                null
            }
        }
        else {
            null
        }

        return cachedItem?.let {
            Response.Success(it)
        } ?: run {
            val request = ApiGeofenceRequest(id = geofenceId)
            // An error comes back unchanged, and any old entry (expired or empty, or this branch
            // would not run) stays in place.
            when (val response = networkDataSource.geofence(request)) {
                is Response.Success -> {
                    val geofence = geofenceMapper.transform(input = response.data)

                    localDataSource.setStringValue(
                        key = cacheKey,
                        value = JsonProvider.jsonParser.encodeToString(
                            serializer = Geofence.serializer(),
                            value = geofence
                        )
                    )
                    // Written at time T, the entry gets expiry T + 86_400_000. A call at T +
                    // 86_399_999 reads the cache, while one at T + 86_400_000 fails the strict
                    // less-than check and fetches again.
                    localDataSource.setLongValue(
                        key = "${cacheKey}_ttl",
                        value = getSystemTimeInMillis() + MILLISECONDS_IN_DAY
                    )

                    Response.Success(geofence)
                }
                is Response.Error -> response
            }
        }
    }

    /**
     * Follows the same cache-then-network flow as geofence, but for the whole list, stored as one
     * JSON array.
     */
    suspend fun geofences(): Response<List<Geofence>> {
        val cacheKey = "geofences"

        val cachedTtl: Long = localDataSource.getLongValue(
            key = "${cacheKey}_ttl"
        ) ?: 0L

        // The cached copy is only read until its expiry, a day after it was written
        val cachedItems = if (getSystemTimeInMillis() < cachedTtl) {
            val cachedValue = localDataSource.getStringValue(cacheKey)
            if (!cachedValue.isNullOrEmpty()) {
                JsonProvider.jsonParser.decodeFromString(deserializer = ListSerializer(Geofence.serializer()), string = cachedValue)
            }
            else {
                null
            }
        }
        else {
            null
        }

        return cachedItems?.let {
            Response.Success(it)
        } ?: run {
            val request = ApiGeofencesListRequest()
            when (val response = networkDataSource.geofences(request)) {
                is Response.Success -> {
                    // Each API item is mapped separately. An empty result is cached as "[]", which
                    // is non-empty text, so it is served for a day without fetching again.
                    val geofences = response.data.map { apiGeofence ->
                        geofenceMapper.transform(input = apiGeofence)
                    }

                    localDataSource.setStringValue(
                        key = cacheKey,
                        value = JsonProvider.jsonParser.encodeToString(
                            serializer = ListSerializer(Geofence.serializer()),
                            value = geofences
                        )
                    )
                    localDataSource.setLongValue(
                        key = "${cacheKey}_ttl",
                        value = getSystemTimeInMillis() + MILLISECONDS_IN_DAY
                    )

                    Response.Success(geofences)
                }
                is Response.Error -> response
            }
        }
    }

    companion object {
        /**
         * One day (24 × 60 × 60 × 1000 ms), added to the write time to form each expiry.
         */
        private const val MILLISECONDS_IN_DAY = 86_400_000L
    }
}
