/*
 * Builder block that names five elements of the JSON element descriptor. Each element is wrapped
 * in a LazySerialDescriptor, so the descriptor objects passed in are only resolved when a caller
 * queries that element.
 */
package json

import serialization.kinds.SerialDescriptorBuilder

object JsonElementDescriptorInit : Function1<SerialDescriptorBuilder, Unit> {
    override fun invoke(builder: SerialDescriptorBuilder) {
        builder.element("JsonPrimitive", LazySerialDescriptor(JsonPrimitiveDescriptor))
        builder.element("JsonNull", LazySerialDescriptor(JsonNullDescriptor))
        builder.element("JsonLiteral", LazySerialDescriptor(JsonLiteralDescriptor))
        builder.element("JsonObject", LazySerialDescriptor(JsonObjectDescriptor))
        builder.element("JsonArray", LazySerialDescriptor(JsonArrayDescriptor))
    }
}
