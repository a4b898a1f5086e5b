package app.collections;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only List of the enum constants.
 */
public interface ExtendedList<E> extends List<E>, KMappedMarker {
}
