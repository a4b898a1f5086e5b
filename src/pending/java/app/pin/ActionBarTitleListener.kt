package app.pin

import g4.l0_2
import g4.m1_2
import ru.melritra.connect.MainActivity

/**
 * Слушатель очистки заголовка ActionBar.
 */
class ActionBarTitleListener(
    private val activity: MainActivity
) {

    fun clearActionBarTitle(navController: l0_2, destination: m1_2) {
        activity.supportActionBar?.let { actionBar ->
            actionBar.q("")
        }
    }
}
