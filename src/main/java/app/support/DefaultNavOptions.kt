package app.support

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/** The options the screens navigate with: only whether the destination opens single-top. */
object DefaultNavOptions {
    fun buildNavOptions(singleTop: Boolean): NavOptions = navOptions { launchSingleTop = singleTop }
}
