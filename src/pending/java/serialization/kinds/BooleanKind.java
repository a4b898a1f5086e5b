/*
 * One shared PrimitiveKind, INSTANCE; the private constructor prevents others and passes null
 * upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class BooleanKind extends PrimitiveKind {
    public static final @NotNull BooleanKind INSTANCE = new BooleanKind();

    private BooleanKind() {
        super(null);
    }
}
