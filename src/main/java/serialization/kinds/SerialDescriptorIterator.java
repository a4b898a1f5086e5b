package serialization.kinds;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SerialDescriptorIterator implements Iterator, KMappedMarker {
    public final SerialDescriptor descriptor;
    /**
     * Starts at the element count and counts down; iteration ends at zero.
     */
    public int index;

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Uses the element count minus index before the decrement: with 3 elements this passes 0, 1, then 2 to
        // getElementDescriptor().
        return this.descriptor.getElementDescriptor(this.descriptor.getElementsCount() - this.index--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public SerialDescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.index = descriptor.getElementsCount();
    }
}
