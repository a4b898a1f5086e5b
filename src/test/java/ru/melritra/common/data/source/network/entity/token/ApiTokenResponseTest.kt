/*
 * Checks kotlinx.serialization decoding of ApiTokenResponse. access_token is required, and
 * error_text is optional with a null default.
 */
package ru.melritra.common.data.source.network.entity.token

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiTokenResponseTest {
    @Test
    fun decodesTheServersTokenReply() {
        val reply = Json.decodeFromString(ApiTokenResponse.serializer(), """{"access_token":"abc"}""")
        assertEquals("abc", reply.access_token)
        // error_text is missing from the JSON and decodes to null.
        assertNull(reply.error_text)
    }

    @Test(expected = SerializationException::class)
    fun replyWithoutTokenIsRejected() {
        // Without access_token, decoding throws SerializationException, even when the reply
        // carries an error text.
        Json.decodeFromString(ApiTokenResponse.serializer(), """{"error_text":"bad client"}""")
    }
}
