/*
 * Holds a latitude and a longitude; validate accepts any values, including out-of-range ones.
 */
package ru.melritra.common.data.source.network.entity.weather

import ru.melritra.common.domain.base.BaseRequest

data class OpenWeatherRequest(val lat: Double, val lon: Double) : BaseRequest {
    override fun validate() = true
}
