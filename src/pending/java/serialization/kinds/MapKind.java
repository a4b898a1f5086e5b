/*
 * Single StructureKind instance, INSTANCE; the private constructor blocks others, passing null up.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class MapKind extends StructureKind {
    public static final @NotNull MapKind INSTANCE = new MapKind();

    private MapKind() {
        super(null);
    }
}
