package extensions

import android.view.View

/** Shows the view by raising its opacity from nothing. */
fun fadeIn(view: View) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(300)
}
