/*
 * Adds HTTP Basic authorization to a token form request. When called with the request builder, it
 * appends one Authorization header built from the stored client id and secret.
 */
package ru.melritra.common.data.source.network

import android.util.Base64
import io.ktor.client.request.headers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

internal class TokenFormConfigurer(
    private val clientId: String,
    private val clientSecret: String
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(submitForm: HttpRequestBuilder) {
        submitForm.headers { val headers: HeadersBuilder = this
            // Basic-авторизация: base64 от строки «clientId:clientSecret» в UTF-8
            val bytes = "$clientId:$clientSecret".toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded value on one line, because the default Android flags
            // insert line breaks that would split the header value.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            headers.append("Authorization", "Basic $base64")
        }
    }
}
