package app.concurrent

import android.content.Context
import android.content.res.Configuration

// The screen helpers of DateUtils that the profile screens call.

/** True on large and extra-large screens. */
fun DateUtils.isLargeScreen(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
