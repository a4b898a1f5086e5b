package helpers

import androidx.fragment.app.Fragment
import app.concurrent.DateUtils

/** Tells the user what came of an action: a title and a message. */
fun Fragment.sendResult(title: String, message: String) = DateUtils.showMessage(this, title, message)
