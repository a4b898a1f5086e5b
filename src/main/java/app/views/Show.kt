/*
 * Extension that makes any View visible by setting VISIBLE.
 */
package app.views

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
