package ru.melritra.common.utils

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.ApiBaseResponse

/**
 * Turns a failed call into an Error: an HTTP error reply gives its status code and the server's
 * error_text when its body has one; any other exception is kept with its own message.
 */
suspend fun Exception.parseResponse(json: Json): Response.Error {
    if (this is ResponseException) {
        val text = try {
            json.decodeFromString(ApiBaseResponse.serializer(), response.bodyAsText()).error_text
        } catch (e: Exception) {
            null
        }
        return Response.Error(this, response.status.value, text ?: message)
    }
    return Response.Error(this, message = message)
}
