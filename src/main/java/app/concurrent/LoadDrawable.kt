package app.concurrent

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun loadDrawable(id: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, id)
