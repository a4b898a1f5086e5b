/*
 * Single StructureKind instance, INSTANCE; the private constructor blocks others, passing null up.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ListKind extends StructureKind {
    public static final @NotNull ListKind INSTANCE = new ListKind();

    private ListKind() {
        super(null);
    }
}
