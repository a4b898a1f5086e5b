package app.images

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** The [layers] stacked in order, the first at the bottom, as one drawable. */
fun createLayerDrawable(layers: List<Drawable>): Drawable = LayerDrawable(layers.toTypedArray())
