/*
 * A top-level loadDrawable for callers without DateUtils; it takes the same arguments and gives
 * the same result.
 */
package app.concurrent

import android.content.Context
import android.graphics.drawable.Drawable

fun loadDrawable(id: Int, context: Context): Drawable? = DateUtils.loadDrawable(id, context)
