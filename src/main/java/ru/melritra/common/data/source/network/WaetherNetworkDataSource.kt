package ru.melritra.common.data.source.network

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherRequest
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherResponse

/** The weather service: the temperature at a point. */
interface WaetherNetworkDataSource {
    suspend fun weather(request: OpenWeatherRequest): Response<OpenWeatherResponse>
}
