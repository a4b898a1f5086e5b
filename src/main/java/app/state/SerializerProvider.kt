/*
 * Sealed base for providers that build a serializer from type-argument serializers.
 */
package app.state

import kotlinx.serialization.KSerializer

internal sealed class SerializerProvider {
    abstract fun serializerFor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
