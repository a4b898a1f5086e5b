/*
 * Handles the positive button of the restart dialog by popping the current destination of the
 * activity's nav host and then opening either the Bluetooth or the regular control graph. Failures
 * are swallowed: with no NavController found nothing happens, and a failed navigate leaves the
 * stack already popped.
 */
package app.restart

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import ru.melritra.connect.R.id as DevicesNavGraphIds
import com.marcoscg.dialogsheet.DialogSheet

class RestartClickListener(
    private val fragment: Fragment,
    private val bluetooth: Boolean
) : DialogSheet.OnPositiveClickListener {
    override fun onClick(view: View) {
        // popBackStack runs before navigate, so the screen that showed the dialog is removed
        // first.
        val navController = try {
            fragment
                .requireActivity()
                .findNavController(
                    DevicesNavGraphIds.nav_host_fragment
                ).apply {
                    popBackStack()
                }
        } catch (e: Throwable) {
            return
        }
        try {
            navController.navigate(
                if (bluetooth) {
                    DevicesNavGraphIds.feature_bluetooth_control_nav_graph
                } else {
                    DevicesNavGraphIds.feature_control_nav_graph
                },
                null,
                navOptions {
                    // launchSingleTop avoids stacking a second copy when the chosen graph is
                    // already on top.
                    launchSingleTop = true
                }
            )
        } catch (_: Throwable) {
        }
    }
}
