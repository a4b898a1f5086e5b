package app.state

import kotlinx.serialization.KSerializer

/**
 * Provider for [KSerializer] instances that are created from the serializers
 * of the type arguments by [provider].
 */
internal class FactorySerializerProvider(
    val provider: (List<KSerializer<*>>) -> KSerializer<*>
) : SerializerProvider() {
    /**
     * There is no equals override, so two factory providers are equal only when they are the same
     * instance.
     */
    override fun serializerFor(
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<*> = provider(typeArgumentsSerializers)
}
