package app.collections;

import java.util.List;

import markers.MappedMarker;

/**
 * Extends the raw List, so elements come out as Object and callers must cast.
 */
public interface ExtendedList extends List, MappedMarker {
}
