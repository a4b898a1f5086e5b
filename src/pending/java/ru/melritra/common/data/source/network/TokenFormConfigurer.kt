package ru.melritra.common.data.source.network

import android.util.Base64
import app.concurrent.o0_2
import app.body.g_2
import w6.s_2

internal class TokenFormConfigurer(
    private val clientId: String,
    private val clientSecret: String
) : (g_2) -> Unit {
    /**
     * Sets the Basic Authorization header on every form it configures, built from the client id
     * and secret given at construction.
     */
    override fun invoke(submitForm: g_2) {
        o0_2.r1(submitForm) { headers: s_2 ->
            // Basic-авторизация: base64 от строки «clientId:clientSecret» в UTF-8
            val bytes = "$clientId:$clientSecret".toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded value on one line, because a line break would split the
            // header value.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            headers.d("Authorization", "Basic $base64")
        }
    }
}
