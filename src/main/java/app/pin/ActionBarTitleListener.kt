/*
 * Blanks the ActionBar title on every navigation destination change; when the activity has no
 * support ActionBar, nothing happens.
 */
package app.pin

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ru.melritra.connect.MainActivity

/**
 * Слушатель очистки заголовка ActionBar.
 */
class ActionBarTitleListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.supportActionBar?.let { actionBar ->
            actionBar.title = ""
        }
    }
}
