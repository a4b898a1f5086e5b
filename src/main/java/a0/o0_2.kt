package a0

import android.os.Bundle
import androidx.navigation.NavController
import app.support.DefaultNavOptions

/** The screens' merged navigation helper: A opens [destId] with the default options. */
object o0_2 {
    fun A(options: DefaultNavOptions, singleTop: Boolean, navController: NavController, destId: Int, args: Bundle?) =
        navController.navigate(destId, args, options.buildNavOptions(singleTop))
}
