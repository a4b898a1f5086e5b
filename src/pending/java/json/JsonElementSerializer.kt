/*
 * Serializer for any JsonElement, with a contextual-kind descriptor whose elements come from
 * JsonElementDescriptorInit. Decoding needs a JSON decoder and reads a whole element. Encoding
 * hands the value to the serializer for its runtime subtype.
 */
package json

import app.concurrent.DateUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.kinds.ContextualKind

object JsonElementSerializer : KSerializer<JsonElement> {
    override val descriptor = DateUtils.buildSerialDescriptor("kotlinx.serialization.json.JsonElement",
        ContextualKind, emptyArray(), JsonElementDescriptorInit);

    override fun deserialize(decoder: Decoder): JsonElement = DateUtils.asJsonDecoder(decoder).decodeJsonElement()

    /**
     * The subtypes are tested in this order, and the first match encodes and returns. A value that
     * matches none of the four writes nothing.
     */
    override fun serialize(encoder: Encoder, value: JsonElement) {
        DateUtils.asJsonEncoder(encoder)
        if (value is JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer, value);
            return
        }
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, value);
            return;
        }
        if (value is JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer, value);
            return;
        }
        if (value is JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer, value);
            return;
        }

    }

}
