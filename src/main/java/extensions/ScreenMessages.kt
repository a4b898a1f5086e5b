package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import errors.ErrorCodes
import ru.melritra.connect.R

/**
 * Acts on an error code the view models post: without a stored token (401) the login graph opens
 * with "relogin", which clears the stored data. Other codes come with their own message, shown by
 * the caller.
 */
fun showErrorCode(fragment: Fragment, code: Int?) {
    if (code == ErrorCodes.NO_TOKEN.code && fragment.isAdded) {
        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.feature_login_nav_graph, bundleOf("relogin" to true))
    }
}

fun showErrorDialog(fragment: Fragment, title: String, message: String) =
    showSimpleMessageDialog(fragment, title, message)

fun showSuccessDialog(fragment: Fragment, title: String, message: String) =
    showSimpleMessageDialog(fragment, title, message)

/** A dialog with a title, a message and an OK button; nothing is shown once the screen has gone. */
fun showSimpleMessageDialog(fragment: Fragment, title: String, message: String) {
    if (!fragment.isAdded) return
    AlertDialog.Builder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun showToast(fragment: Fragment, message: String, isShort: Boolean) {
    Toast.makeText(fragment.requireContext(), message, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}

/** Closes the soft keyboard of the screen's window. */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.view ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Moves the focus to [view] and opens the keyboard for it. */
fun requestFocus(fragment: Fragment, view: View) {
    if (view.requestFocus()) {
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun fragmentScope(fragment: Fragment) = fragment.lifecycleScope

/** An error with only a code: without a stored token the login opens, any other code is shown in a dialog. */
fun Fragment.showErrorDialog(code: Int) {
    if (code == ErrorCodes.NO_TOKEN.code) showErrorCode(this, code)
    else showSimpleMessageDialog(this, getString(R.string.error_label), getString(R.string.error_code_message, code))
}

@JvmName("showSimpleMessageDialogOf")
fun Fragment.showSimpleMessageDialog(title: String, message: String) = showSimpleMessageDialog(this, title, message)
