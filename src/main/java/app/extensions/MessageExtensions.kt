package app.extensions

import androidx.fragment.app.Fragment
import extensions.showToast

/** A short or long toast with [message]. */
fun Fragment.showMessage(message: String, isShort: Boolean) = showToast(this, message, isShort)
