/*
 * Wraps a SerialDescriptor as an Iterable over its element descriptors. Each iterator() call
 * starts a new SerialDescriptorIterator at element 0.
 */
package serialization.kinds;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SerialDescriptorIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;

    @Override
    public final Iterator iterator() {
        return new SerialDescriptorIterator(this.descriptor);
    }

    public SerialDescriptorIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
