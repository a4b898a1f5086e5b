/*
 * Sole PolymorphicKind instance is INSTANCE; the private constructor passes null to super.
 */
package serialization.kinds;

import org.jetbrains.annotations.NotNull;

public final class OpenKind extends PolymorphicKind {
    public static final @NotNull OpenKind INSTANCE = new OpenKind();

    private OpenKind() {
        super(null);
    }
}
