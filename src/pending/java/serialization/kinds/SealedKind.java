/*
 * One shared PolymorphicKind, INSTANCE; the private constructor prevents others and passes null
 * upward.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class SealedKind extends PolymorphicKind {
    public static final @NotNull SealedKind INSTANCE = new SealedKind();

    private SealedKind() {
        super(null);
    }
}
