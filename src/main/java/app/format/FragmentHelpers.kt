package app.format

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The screens' helpers under the names the settings screens import from here. */
fun Fragment.showErrorCode(code: Int?) = extensions.showErrorCode(this, code)

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
