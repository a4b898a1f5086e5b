/*
 * Static entry points for Java callers: one finds the NavController of a fragment's navigation
 * host, the other resolves a resource id from its name and type through DateUtils.
 */
package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.concurrent.DateUtils
import app.concurrent.getResourceIdByName

/** The navigation and resource helpers the Bluetooth screens call statically. */
object AndroidUtils {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int = DateUtils.getResourceIdByName(context, name, type)
}
