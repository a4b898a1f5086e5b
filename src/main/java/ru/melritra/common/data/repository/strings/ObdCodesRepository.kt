/*
 * Keeps a local map of OBD code strings taken from the server's string locales. loadFromServer
 * fetches all locale strings once the stored deadline has passed, keeps the entries whose keys
 * begin with "P0", and saves them as ObdWrappers JSON together with a deadline one day ahead.
 * getFromCache reads that JSON back without checking the deadline.
 */
package ru.melritra.common.data.repository.strings

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.getSystemTimeInMillis

class ObdCodesRepository(
    private val networkDataSource: ProponNetworkDataSource,
    private val localDataSource: LocalDataSource
) {

    /**
     * When nothing is stored yet, this returns Success with an empty map, so callers get a usable
     * result before the first load finishes.
     */
    fun getFromCache(): Response<Map<String, String>> {
        val raw = localDataSource.getStringValue("obd")
        return if (!raw.isNullOrEmpty()) {
            val wrapper = JsonProvider.jsonParser.decodeFromString(ObdWrappers.serializer(), raw)
            Response.Success(wrapper.codes)
        } else {
            Response.Success(emptyMap())
        }
    }

    // Refreshes the cached OBD codes (keys starting with "P0") once they are older than a day
    suspend fun loadFromServer(): Response<Unit> {
        // 86400000 ms is 24 × 3600 × 1000, one day.
        val cacheDurationMillis = 86400000L

        val ttl = localDataSource.getLongValue("obd_ttl") ?: 0L
        // The branch runs once the current time has passed the stored deadline, and a missing
        // deadline reads as 0, so the first call loads.
        val isValid = getSystemTimeInMillis() > ttl

        if (isValid) {
            val response = networkDataSource.getStringLocales(EmptyRequest())
            if (response is Response.Success<*>) {
                val current = response.data as Map<String, String>
                val obdCodes = mutableMapOf<String, String>()
                for ((key, value) in current) {
                    // For example, "P0300" is kept, while "P1000" and "C0035" are dropped.
                    if (key.startsWith("P0")) {
                        obdCodes[key] = value
                    }
                }

                localDataSource.setStringValue(
                    "obd",
                    JsonProvider.jsonParser.encodeToString(ObdWrappers.serializer(), ObdWrappers(obdCodes))
                )
                val newTtl = getSystemTimeInMillis() + cacheDurationMillis
                localDataSource.setLongValue("obd_ttl", newTtl)
            }
        }
        // Success is returned even when the network call failed. In that case the deadline is
        // unchanged, so the next call retries.
        return Response.Success(Unit)
    }
}
