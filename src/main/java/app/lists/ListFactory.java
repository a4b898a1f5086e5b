/*
 * Builds an unmodifiable list from varargs through List.of, which rejects null items.
 */
package app.lists;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return List.of(items);
    }
}
