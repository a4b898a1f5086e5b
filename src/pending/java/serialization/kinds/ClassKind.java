/*
 * Sole StructureKind instance is INSTANCE; the private constructor passes null to super.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ClassKind extends StructureKind {
    public static final @NotNull ClassKind INSTANCE = new ClassKind();

    private ClassKind() {
        super(null);
    }
}
