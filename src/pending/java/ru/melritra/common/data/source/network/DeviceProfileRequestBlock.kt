package ru.melritra.common.data.source.network

import app.body.g_2
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.di.JsonProvider
import w6.s_2

/**
 * Внутренняя реализация блока конфигурации для запроса отправки данных
 * профиля.
 */
internal class DeviceProfileRequestBlock(
    private val requestBuilder: g_2,
    private val request: ApiDeviceProfilePutRequest,
) : (s_2) -> Unit {
    override fun invoke(headers: s_2) {
        headers.d("Content-Type", "application/json; charset=UTF-8")
        // Serialized with the shared JsonProvider parser. The Content-Type set above tells the
        // server this text is UTF-8 JSON.
        val body = JsonProvider.jsonParser.c(ApiDeviceProfilePutRequest.serializer(), request)
        requestBuilder.d = body
    }
}
