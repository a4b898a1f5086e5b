package app.state

import kotlinx.serialization.KSerializer

/**
 * Factory that ignores the type argument serializers and always returns [serializer].
 */
internal class ConstantSerializerLambda(
    val serializer: KSerializer<*>
) : (List<KSerializer<*>>) -> KSerializer<*> {
    /**
     * The argument list is ignored, so any length, even empty, yields this serializer.
     */
    override fun invoke(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = serializer
}
