package app.ui

import androidx.fragment.app.Fragment
import extensions.showSimpleMessageDialog

/** A dialog with a title, a message and an OK button. */
fun Fragment.showAlert(title: String, message: String) = showSimpleMessageDialog(this, title, message)
