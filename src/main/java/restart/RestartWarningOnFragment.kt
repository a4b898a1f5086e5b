package restart

import androidx.fragment.app.Fragment
import app.restart.showRestartWarning as showWarning

/** The restart warning in the form screens call on themselves. */
fun Fragment.showRestartWarning(bluetooth: Boolean) = showWarning(bluetooth)
