/*
 * Sets up the body of a device-profile send from inside a headers block. When called with the
 * request's headers, it adds a UTF-8 JSON content type, then serializes the held request into a
 * string and sets it as the body on the held builder.
 */
package ru.melritra.common.data.source.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.di.JsonProvider
import io.ktor.http.HeadersBuilder

/**
 * Внутренняя реализация блока конфигурации для запроса отправки данных
 * профиля.
 */
internal class DeviceProfileRequestBlock(
    private val requestBuilder: HttpRequestBuilder,
    private val request: ApiDeviceProfilePutRequest,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json; charset=UTF-8")
        // Each call encodes and sets the body again, and appends one more Content-Type value.
        val body = JsonProvider.jsonParser.encodeToString(ApiDeviceProfilePutRequest.serializer(), request)
        requestBuilder.setBody(body)
    }
}
