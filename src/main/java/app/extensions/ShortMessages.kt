package app.extensions

import androidx.fragment.app.Fragment
import extensions.showToast

/** Shows [message] as a toast, short or long. */
fun Fragment.showMessage(message: String, isShort: Boolean) = showToast(this, message, isShort)
