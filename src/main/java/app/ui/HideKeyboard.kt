/*
 * Lets fragments call hideKeyboard as a member by delegating to extensions.hideKeyboard.
 */
package app.ui

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() = extensions.hideKeyboard(this)
