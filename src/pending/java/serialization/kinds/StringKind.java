/*
 * One shared PrimitiveKind, INSTANCE; the private constructor prevents others and passes null
 * upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class StringKind extends PrimitiveKind {
    public static final @NotNull StringKind INSTANCE = new StringKind();

    private StringKind() {
        super(null);
    }
}
