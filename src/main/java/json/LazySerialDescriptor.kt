/*
 * Wraps a descriptor factory so the real descriptor is only built on first use. Most members
 * forward to it through resolve. isNullable, isInline and annotations answer directly without
 * building it.
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class LazySerialDescriptor(init: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy(init) runs init at most once and caches the result for every later resolve.
     */
    val delegate: Lazy<SerialDescriptor> = lazy(init)

    override val serialName: String
        get() = resolve().serialName
    fun resolve() = delegate.value
    override val isNullable: Boolean
        get() = false

    override fun getElementIndex(name: String) = resolve().getElementIndex(name)
    override val kind: SerialKind
        get() = resolve().kind

    override val elementsCount: Int
        get() = resolve().elementsCount

    override fun getElementName(index: Int) = resolve().getElementName(index)
    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementAnnotations(index: Int) = resolve().getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = resolve().getElementDescriptor(index)
    override val isInline: Boolean
        get() = false

    override fun isElementOptional(index: Int) = resolve().isElementOptional(index)

}
