package app.support

import androidx.navigation.NavOptions

/** The screens' navigation options: only whether the destination opens single-top. */
object DefaultNavOptions {
    fun buildNavOptions(singleTop: Boolean): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).build()
}
