/*
 * Single PrimitiveKind instance, INSTANCE; the private constructor blocks others, passing null up.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class ByteKind extends PrimitiveKind {
    public static final @NotNull ByteKind INSTANCE = new ByteKind();

    private ByteKind() {
        super(null);
    }
}
