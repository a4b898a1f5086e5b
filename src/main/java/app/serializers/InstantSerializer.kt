/*
 * Writes an Instant as one ISO-8601 string from Instant.toString and reads it back with
 * Instant.parse. A malformed string makes parse throw DateTimeParseException, which passes through
 * unwrapped, unlike in the LocalDateTime and offset serializers.
 */
package app.serializers

import app.concurrent.DateUtils
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

object InstantSerializer : KSerializer<Instant> {

    override val descriptor: SerialDescriptor =
        DateUtils.primitiveDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        val string = decoder.decodeString()

        return Instant.parse(string)
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }

}
