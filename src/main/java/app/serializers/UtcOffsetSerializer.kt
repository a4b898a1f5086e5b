/*
 * Writes a ZoneOffset as its toString form and reads it with ZoneOffset.of. For example, five and
 * a half hours east is written as +05:30, and a zero offset as Z; both parse back to the same
 * offset.
 */
package app.serializers

import app.concurrent.DateUtils
import java.time.DateTimeException
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

object UtcOffsetSerializer : KSerializer<ZoneOffset> {

    override val descriptor: SerialDescriptor =
        DateUtils.primitiveDescriptor("UtcOffset", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZoneOffset {
        val string = decoder.decodeString()

        try {
            return ZoneOffset.of(string)
        } catch (e: DateTimeException) {
            // A bad offset string, or an offset outside the allowed range, is rethrown as
            // IllegalArgumentException with the DateTimeException kept as its cause.
            throw IllegalArgumentException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: ZoneOffset) {
        encoder.encodeString(value.toString())
    }

}
