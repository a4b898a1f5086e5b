package app.state

import kotlinx.serialization.KSerializer

/**
 * Provider for simple [KSerializer] instances that are known ahead of time.
 */
internal class ConstantSerializerProvider(
    val serializer: KSerializer<*>
) : SerializerProvider() {
    override fun serializerFor(
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<*> = serializer // Argument serializers don't matter

    /**
     * Providers are equal when their wrapped serializers are equal; hashCode uses the same
     * serializer, so equal providers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is ConstantSerializerProvider && other.serializer == serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
