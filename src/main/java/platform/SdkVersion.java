/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once, when the class loads. The value is
 * exposed as sdkVersion, or null when it cannot be read.
 */
package platform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkVersion {
    public static final @NotNull SdkVersion INSTANCE = new SdkVersion();

    public static final @Nullable Integer sdkVersion;

    static {
        Integer sdkInt = null;

        try {
            // Any failure, such as the class being absent outside Android, is swallowed and leaves
            // sdkInt null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);

            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            }
        } catch (Throwable ignored) {

        }

        // Zero or negative values also become null, so a non-null sdkVersion is always positive.
        sdkVersion = sdkInt != null && sdkInt > 0 ? sdkInt : null;
    }

    private SdkVersion() {}
}
