package app.settings2

import androidx.fragment.app.Fragment
import extensions.showSimpleMessageDialog

/** The rules screen's helpers, under the names its observer calls them. */
fun Fragment.showErrorCode(code: Int?) = extensions.showErrorCode(this, code)

fun showAlert(fragment: Fragment, title: String, message: String) = showSimpleMessageDialog(fragment, title, message)
