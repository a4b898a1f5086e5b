/*
 * Resolves coordinates to an address through ProponNetworkDataSource.resolveLocation. The language
 * is taken from the app's setting, or from the phone's locale when that setting is SYSTEM, and
 * only the response's short field is kept.
 */
package ru.melritra.common.domain.usecase.geocode

import ru.melritra.common.base.Languages
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeRequest
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.storage.AppStorage
import java.util.Locale

/**
 * validate returns true, so out-of-range coordinates are still sent.
 */
data class GeocodeRequest(val latitude: Double, val longitude: Double) : BaseRequest {
    override fun validate() = true
}

/**
 * address is nullable and carries the network response's short field.
 */
data class GeocodeResponse(val address: String?)

/** The address of a point, in the app's language. */
class GeocodeUseCase(private val networkDataSource: ProponNetworkDataSource, private val appStorage: AppStorage) {

    /** For the dagger-android injectors, which build it without arguments. */
    constructor() : this(KodeinInjector.direct().instance(), KodeinInjector.direct().instance())

    suspend fun execute(request: GeocodeRequest): Response<GeocodeResponse> {
        // SYSTEM falls back to the phone's language code; any other constant is sent as its name
        // in lower case, so a constant named EN would be sent as "en".
        val lang = appStorage.language.takeIf { it != Languages.SYSTEM }?.name?.lowercase() ?: Locale.getDefault().language
        // Errors are returned unchanged; on success only short is kept and wrapped as the address.
        return when (val response = networkDataSource.resolveLocation(ApiGeocodeRequest(lang, request.latitude, request.longitude))) {
            is Response.Error -> response
            is Response.Success -> Response.Success(GeocodeResponse(response.data.short))
        }
    }
}
