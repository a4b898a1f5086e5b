/*
 * Sole PrimitiveKind instance is INSTANCE; the private constructor passes null to super.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class CharKind extends PrimitiveKind {
    public static final @NotNull CharKind INSTANCE = new CharKind();

    private CharKind() {
        super(null);
    }
}
