/*
 * Extension functions on the DateUtils object, each body a single forwarding call. isLargeScreen
 * masks the size class out of screenLayout, so a large (3) or xlarge (4) screen passes and a
 * normal (2) screen does not.
 */
package app.concurrent

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// The screen helpers of DateUtils that the profile screens call: size, messages, navigation, drawables.

/** True on large and extra-large screens. */
fun DateUtils.isLargeScreen(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

fun DateUtils.showErrorDialog(fragment: Fragment, title: String, message: String) = extensions.showErrorDialog(fragment, title, message)

/**
 * The Boolean third argument keeps this apart from the member showMessage that takes two strings;
 * calls passing true or false land here.
 */
fun DateUtils.showMessage(fragment: Fragment, message: String, isShort: Boolean) = extensions.showToast(fragment, message, isShort)

fun DateUtils.findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

fun DateUtils.loadDrawable(id: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, id)

