/*
 * Single PrimitiveKind instance, INSTANCE; the private constructor blocks others, passing null up.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ShortKind extends PrimitiveKind {
    public static final @NotNull ShortKind INSTANCE = new ShortKind();

    private ShortKind() {
        super(null);
    }
}
