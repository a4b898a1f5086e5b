package app.utils

import android.view.View
import app.views.show

/** Shows the status icon it is handed, as show() does for the other skins. */
fun applyPressBounce(view: View) = view.show()
