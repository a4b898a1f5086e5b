/*
 * One shared SerialKind, INSTANCE; the private constructor prevents others and passes null upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ContextualKind extends SerialKind {
    public static final @NotNull ContextualKind INSTANCE = new ContextualKind();

    private ContextualKind() {
        super(null);
    }
}
