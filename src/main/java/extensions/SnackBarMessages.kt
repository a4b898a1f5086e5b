package extensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows [title] and [message] in a long snackbar over the screen's view. */
fun Fragment.showSnackBarMessage(title: String, message: String) {
    Snackbar.make(requireView(), "$title\n$message", Snackbar.LENGTH_LONG).show()
}
