/*
 * A headers block for sending settings that marks the request body as UTF-8 encoded JSON.
 */
package ru.melritra.common.data.source.network

import io.ktor.http.HeadersBuilder

internal object PutSettingsHeaders : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json; charset=UTF-8")
    }
}
