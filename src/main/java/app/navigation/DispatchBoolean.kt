package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.support.DefaultNavOptions

/** Opens [destId] with the default options; the same as a0.o0_2.A. */
fun dispatchBoolean(options: DefaultNavOptions, singleTop: Boolean, navController: NavController, destId: Int, args: Bundle?) =
    a0.o0_2.A(options, singleTop, navController, destId, args)
