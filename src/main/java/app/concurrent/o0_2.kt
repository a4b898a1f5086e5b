package app.concurrent

import android.content.Context
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import extensions.getResourceId
import extensions.showErrorCode
import extensions.showErrorDialog
import extensions.showToast

/** The screens' merged helpers: navigation, error codes and dialogs, resource names. */
object o0_2 {
    fun U0(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun T0(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)

    fun k1(fragment: Fragment) = fragment.lifecycleScope

    fun p1(fragment: Fragment, code: Int?) = showErrorCode(fragment, code)

    fun I2(fragment: Fragment, title: String, message: String) = showErrorDialog(fragment, title, message)

    fun t1(fragment: Fragment, message: String, isShort: Boolean) = showToast(fragment, message, isShort)

    /** The id of the resource [name] of [type] in the app's package, or 0 when there is none. */
    fun r2(context: Context, name: String, type: String): Int = context.getResourceId(name, type)

    /** [time] (ms) written with [pattern], in the device's time zone when [local]: DateUtils.formatDate. */
    fun c3(time: Long, pattern: String, local: Boolean): String = DateUtils.formatDate(time, pattern, local)
}
