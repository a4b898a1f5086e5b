/*
 * Static one-line wrappers around platform calls for text layout, line-break configuration,
 * back-invoked callbacks and typed parcel reads. Each method forwards its arguments unchanged
 * except where a fixed value is supplied. Grouping them lets callers reach these APIs through a
 * single class.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.m0_2;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public abstract class q_2 {
    public static LineBreakConfig.Builder b() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Passes true for useFallbackLineSpacing and null metrics, so a fresh Metrics is allocated.
     * The result is null when the text is not boring, for example text containing a line break.
     */
    public static BoringLayout.Metrics e(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * All eleven arguments go straight to the BoringLayout constructor, including the fallback
     * line-spacing flag.
     */
    public static BoringLayout f(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * Unchecked cast; it throws ClassCastException if obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback h(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object m(Parcel parcel, ClassLoader classLoader) {
        // The class argument restricts the read to LatLng, and the result is returned as Object.
        return parcel.readParcelable(classLoader, LatLng.class);
    }

    public static void n(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void q(OnBackInvokedDispatcher onBackInvokedDispatcher, m0_2 callback) {
        // Priority 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs
        // ahead of callbacks at default priority. m0_2 must be an OnBackInvokedCallback for this
        // call to compile.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object u(Parcel parcel, ClassLoader classLoader) {
        // The class argument restricts the read to LatLngBounds, and the result is returned as
        // Object.
        return parcel.readParcelable(classLoader, LatLngBounds.class);
    }
}
