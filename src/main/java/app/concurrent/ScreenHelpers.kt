package app.concurrent

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The screens' helpers under the names the settings screens import from here; each forwards to o0_2. */
fun Context.getStringId(name: String, type: String): Int = o0_2.r2(this, name, type)

fun navControllerOf(fragment: Fragment): NavController = o0_2.U0(fragment)

fun showErrorCode(fragment: Fragment, code: Int?) = o0_2.p1(fragment, code)

fun showErrorMessage(fragment: Fragment, title: String, message: String) = o0_2.I2(fragment, title, message)
