/*
 * Sole PrimitiveKind instance is INSTANCE; the private constructor passes null to super.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class IntKind extends PrimitiveKind {
    public static final @NotNull IntKind INSTANCE = new IntKind();

    private IntKind() {
        super(null);
    }
}
