package app.concurrent

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** Tints this drawable with a "#RRGGBB" colour; mutated first, so other loads of the resource keep theirs. */
fun applyTint(drawable: Drawable, colorHex: String) = drawable.mutate().setTint(Color.parseColor(colorHex))

fun Drawable.tint(colorHex: String) = applyTint(this, colorHex)

/** Lays the colour over the drawable's opaque pixels at the given strength (0..1). */
fun applyShine(drawable: Drawable, color: Int, strength: Float) {
    val alpha = (Color.alpha(color) * strength).toInt()
    drawable.mutate().colorFilter = PorterDuffColorFilter(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_ATOP)
}
