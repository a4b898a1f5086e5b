/*
 * Forwards settings and rules reads and writes to the network data source without caching or
 * changing them. Each method hands its request to the matching network call and returns that
 * call's result, so the result type and error handling are decided there.
 */
package ru.melritra.common.data.repository.settings

import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.rules.ApiPutRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesRequest
import ru.melritra.common.data.source.network.entity.settings.ApiPutSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsRequest

class SettingsRepository(
    private val networkDataSource: ProponNetworkDataSource
) {

    suspend fun get(request: ApiSettingsRequest) =
        networkDataSource.getSettings(request)

    suspend fun getRules(request: ApiRulesRequest) =
        networkDataSource.getRules(request)

    suspend fun put(request: ApiPutSettingsRequest) =
        networkDataSource.putSettings(request)

    suspend fun putRules(request: ApiPutRulesRequest) =
        networkDataSource.putRules(request)

}
