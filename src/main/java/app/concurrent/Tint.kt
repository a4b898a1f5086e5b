package app.concurrent

import android.graphics.Color
import android.graphics.drawable.Drawable

/** Tints this drawable with a "#RRGGBB" colour; mutated first, so other loads of the resource keep theirs. */
fun applyTint(drawable: Drawable, colorHex: String) = drawable.mutate().setTint(Color.parseColor(colorHex))

fun Drawable.tint(colorHex: String) = applyTint(this, colorHex)

/** The "#RRGGBB" form of DateUtils.tintDrawable. */
fun DateUtils.tintDrawable(drawable: Drawable, colorHex: String) = applyTint(drawable, colorHex)

/** Night-mode shine: DateUtils.tintDrawable's colour at the given strength (0..1). */
fun applyShine(drawable: Drawable, color: Int, strength: Float) = DateUtils.tintDrawable(drawable, color, strength)
