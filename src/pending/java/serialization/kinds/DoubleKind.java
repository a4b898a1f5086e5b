/*
 * One shared PrimitiveKind, INSTANCE; the private constructor prevents others and passes null
 * upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class DoubleKind extends PrimitiveKind {
    public static final @NotNull DoubleKind INSTANCE = new DoubleKind();

    private DoubleKind() {
        super(null);
    }
}
