package ru.melritra.common.data.source.network

import c7.a_2
import app.concurrent.o0_2
import h6.f_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.body.g_2
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherRequest
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import t6.m_2
import w6.a0_2

class WeatherNetworkDataSourceImpl(
    private val httpClient: f_2,
    private val apiKey: String?,
) : WaetherNetworkDataSource {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun weather(
        request: OpenWeatherRequest
    ): Response<OpenWeatherResponse> {
        // A null or empty key returns an error before the network check, so no request is made.
        if (apiKey.isNullOrEmpty()) {
            return Response.Error(message = "API key not defined")
        }

        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        // Any exception from the request or JSON parsing is returned as Response.Error, not
        // thrown.
        return try {
            // units=metric requests metric values, so temperatures come back in Celsius.
            val url =
                "http://api.openweathermap.org/data/2.5/weather?lat=${request.lat}&lon=${request.lon}&appid=$apiKey&units=metric"
            val requestBuilder = g_2()
            o0_2.o3(requestBuilder, url)
            requestBuilder.b(a0_2.b)
            val response = m_2(requestBuilder, httpClient).b()
            val stringType = typeOf<String>()
            // The body is read as a raw String first, then decoded by the shared JSON parser.
            val body = response.a().a(a_2(String::class, stringType.javaType, stringType)) as String
            val apiResponse = JsonProvider.jsonParser.b(OpenWeatherResponse.serializer(), body)
            Response.Success(apiResponse)
        } catch (e: Exception) {
            Response.Error(exception = e)

        }
    }
}
