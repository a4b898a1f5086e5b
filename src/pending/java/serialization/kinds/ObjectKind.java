/*
 * One shared StructureKind, INSTANCE; the private constructor prevents others and passes null
 * upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ObjectKind extends StructureKind {
    public static final @NotNull ObjectKind INSTANCE = new ObjectKind();

    private ObjectKind() {
        super(null);
    }
}
