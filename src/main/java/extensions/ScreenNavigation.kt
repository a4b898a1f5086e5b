/*
 * Fragment shortcuts for navigation, opening a link and messages. showMessage, showError and
 * showAlertDialog all show the same titled OK dialog through showSimpleMessageDialog, which does
 * nothing once the fragment is no longer added.
 */
package extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

val Fragment.navController: NavController get() = findNavController()

/** Opens [url] in the phone's browser. */
fun Fragment.openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Fragment.showMessage(title: String, message: String) = showSimpleMessageDialog(this, title, message)

fun Fragment.showError(title: String, message: String) = showSimpleMessageDialog(this, title, message)

fun Fragment.showAlertDialog(title: String, message: String) = showSimpleMessageDialog(this, title, message)
