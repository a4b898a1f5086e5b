/*
 * Reads the temperature at a coordinate: latitude and longitude go to the weather data source as
 * an OpenWeatherRequest, and of a successful reply only main.temp is kept.
 */
package ru.melritra.common.domain.usecase.weather

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.WaetherNetworkDataSource
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherRequest
import ru.melritra.common.domain.base.BaseRequest

data class WeatherRequest(val latitude: Double, val longitude: Double) : BaseRequest {
    override fun validate() = true
}

/** The outside temperature at a point, in °C. */
class WeatherUseCase(private val weatherDataSource: WaetherNetworkDataSource) {
    /**
     * A reply without a main block gives Success(null); errors pass through unchanged.
     */
    suspend fun execute(request: WeatherRequest): Response<Float?> =
        when (val response = weatherDataSource.weather(OpenWeatherRequest(request.latitude, request.longitude))) {
            is Response.Error -> response
            is Response.Success -> Response.Success(response.data.main?.temp)
        }
}
