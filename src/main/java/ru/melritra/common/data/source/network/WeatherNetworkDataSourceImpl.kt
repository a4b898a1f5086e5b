/*
 * Fetches current weather for a latitude and longitude from the OpenWeatherMap endpoint and wraps
 * the outcome in Response. The checks run in a fixed order. A null or empty API key fails first,
 * with only a message. Next, missing connectivity gives NetworkConnectionException. Only after
 * both checks pass is a GET sent. Any exception from sending, reading or decoding becomes
 * Response.Error.
 */
package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ru.melritra.common.base.Response
import ru.melritra.common.base.exception.NetworkConnectionException
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherRequest
import ru.melritra.common.data.source.network.entity.weather.OpenWeatherResponse
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.utils.networkSystem.isNetworkAvailable

class WeatherNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val apiKey: String?,
) : WaetherNetworkDataSource {

    override suspend fun weather(
        request: OpenWeatherRequest
    ): Response<OpenWeatherResponse> {
        if (apiKey.isNullOrEmpty()) {
            return Response.Error(message = "API key not defined")
        }

        if (!isNetworkAvailable()) {
            return Response.Error(exception = NetworkConnectionException())
        }

        return try {
            // units=metric asks the service for metric values, for example Celsius temperatures.
            val url =
                "https://api.openweathermap.org/data/2.5/weather?lat=${request.lat}&lon=${request.lon}&appid=$apiKey&units=metric"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.method = HttpMethod.Get
            val response = HttpStatement(requestBuilder, httpClient).execute()
            // The body is read as raw text and then decoded with the shared JSON parser, not by
            // the client's own content conversion.
            val body = response.body<String>()
            val apiResponse = JsonProvider.jsonParser.decodeFromString(OpenWeatherResponse.serializer(), body)
            Response.Success(apiResponse)
        } catch (e: Exception) {
            Response.Error(exception = e)

        }
    }
}
