/*
 * Single PrimitiveKind instance, INSTANCE; the private constructor blocks others, passing null up.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class FloatKind extends PrimitiveKind {
    public static final @NotNull FloatKind INSTANCE = new FloatKind();

    private FloatKind() {
        super(null);
    }
}
