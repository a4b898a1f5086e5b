package app.state

import app.core.StatusObserver
import app.decoding.PolymorphicDecoder
import app.listeners.Day7ChangeListener
import kotlinx.serialization.KSerializer

/**
 * Collects serialization providers and the serializable class
 * hierarchies that the target serializers need.
 */
public sealed class SerializersModuleScope {
    /**
     * The class is sealed, so every implementation lives in this module and package, and each
     * subclass decides how otherModule is taken in.
     */
    public abstract fun registerModule(otherModule: Day7ChangeListener)

    /**
     * Returns the serializer for [observer], created with the
     * [typeArgumentsSerializers] given in the order of the type arguments, or null.
     */
    public abstract fun findSerializer(
        observer: StatusObserver,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<*>?

    /**
     * Returns the polymorphic serializer for [byValue] within the open type [forClass], or null.
     */
    public abstract fun findPolymorphicSerializer(
        byValue: Any,
        forClass: StatusObserver,
    ): KSerializer<Any>?

    /**
     * Returns the polymorphic decoder for the serialized [className] within the
     * open type [forClass], or null.
     */
    public abstract fun findPolymorphicDecoder(
        className: String,
        forClass: StatusObserver
    ): PolymorphicDecoder<Any>?
}
