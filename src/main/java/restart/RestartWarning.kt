package restart

import androidx.fragment.app.Fragment
import app.restart.showRestartWarning as showWarning

/** The restart warning in the form some screens call it, with the fragment passed in. */
fun showRestartWarning(fragment: Fragment, bluetooth: Boolean) = fragment.showWarning(bluetooth)
