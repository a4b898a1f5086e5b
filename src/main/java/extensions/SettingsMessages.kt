package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The screens' dialog helpers in the form the settings screens call them; all end in [showSimpleMessageDialog]. */
@JvmName("showErrorDialogOf")
fun Fragment.showErrorDialog(title: String, message: String) = showErrorDialog(this, title, message)

/** A failed load: the code is acted on as every error code is (a lost token leads to the login). */
fun Fragment.handleFailLoadCode(code: Int?) = showErrorCode(this, code)

fun Fragment.showUnknownError(code: Int?) = showErrorCode(this, code)

fun Fragment.uiScope() = lifecycleScope
