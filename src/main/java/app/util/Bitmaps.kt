package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** The drawable as a bitmap of its own size, at most [maxWidth] by [maxHeight]. */
fun drawableToBitmap(drawable: Drawable, maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Bitmap =
    drawable.toBitmap(
        minOf(drawable.intrinsicWidth.coerceAtLeast(1), maxWidth),
        minOf(drawable.intrinsicHeight.coerceAtLeast(1), maxHeight)
    )
