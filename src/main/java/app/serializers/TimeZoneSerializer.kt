/*
 * Writes a ZoneId as its id, either a region name or an offset such as +02:00, and rebuilds it
 * with ZoneId.of. An unknown or malformed id throws from ZoneId.of and is not wrapped.
 */
package app.serializers

import app.concurrent.DateUtils
import java.time.ZoneId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

object TimeZoneSerializer : KSerializer<ZoneId> {

    override val descriptor: SerialDescriptor =
        DateUtils.primitiveDescriptor("TimeZone", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZoneId {
        val string = decoder.decodeString()

        return ZoneId.of(string)
    }

    override fun serialize(encoder: Encoder, value: ZoneId) {
        encoder.encodeString(value.id)
    }

}
