package serialization.kinds;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import x7.a_2;

public final class SerialDescriptorIterator implements Iterator, a_2 {
    public final SerialDescriptor descriptor;
    /**
     * Starts at f() and counts down; iteration ends at zero.
     */
    public int index;

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Uses f() minus index before the decrement: with f() at 3 this passes 0, 1, then 2 to
        // i().
        return this.descriptor.i(this.descriptor.f() - this.index--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public SerialDescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.index = descriptor.f();
    }
}
