/*
 * A request to resolve a latitude and longitude to a place in lang; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.geocode

import ru.melritra.common.domain.base.BaseRequest

data class ApiGeocodeRequest(val lang: String, val lat: Double, val lon: Double) : BaseRequest {
    override fun validate() = true
}
