/*
 * Writes a LocalDateTime as its ISO-8601 string with no zone or offset, and reads it back with
 * LocalDateTime.parse. Both directions use the same format, so a written value parses back to an
 * equal one.
 */
package app.serializers

import app.concurrent.DateUtils
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {

    override val descriptor: SerialDescriptor =
        DateUtils.primitiveDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val string = decoder.decodeString()

        try {
            return LocalDateTime.parse(string)
        } catch (e: DateTimeParseException) {
            // A parse failure is rethrown as IllegalArgumentException, keeping the parse error as
            // its cause.
            throw IllegalArgumentException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

}
