/*
 * Sole PrimitiveKind instance is INSTANCE; the private constructor passes null to super.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class LongKind extends PrimitiveKind {
    public static final @NotNull LongKind INSTANCE = new LongKind();

    private LongKind() {
        super(null);
    }
}
