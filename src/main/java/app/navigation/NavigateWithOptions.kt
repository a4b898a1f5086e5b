package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.support.DefaultNavOptions

/** Opens [destId] with [args]; [singleTop] keeps a second copy of a destination already on top away. */
fun navigateWithOptions(
    options: DefaultNavOptions,
    singleTop: Boolean,
    navController: NavController,
    destId: Int,
    args: Bundle?
) = navController.navigate(destId, args, options.buildNavOptions(singleTop))
