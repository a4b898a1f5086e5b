package utils

import androidx.fragment.app.Fragment
import extensions.showSimpleMessageDialog

/** A dialog with a title, a message and an OK button. */
fun Fragment.showMessage(title: String, message: String) = showSimpleMessageDialog(this, title, message)
