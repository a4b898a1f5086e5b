/*
 * Listens for the positive button of the activation dialogs opened by the bottom command handlers.
 * On click it navigates from the fragment's nav controller to the services nav graph through
 * navigateWithOptions, passing DefaultNavOptions, false and a null last argument. The handlers
 * pass index 0 or 1. Every branch of the when, including else, makes the same call, so the index
 * does not change where the user lands.
 */
package app.controlbuttons

import android.view.View
import androidx.navigation.fragment.findNavController as navController
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.navigation.navigateWithOptions as navigateToGraph
import app.support.DefaultNavOptions
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

class ServiceActivationClickListener(
    val fragment: ControlButtonsFragment,
    val index: Int
) : DialogSheet.OnPositiveClickListener {

    override fun onClick(v: View) {
        // To send one index somewhere else, edit only its branch. Indexes 2, 3 and any other value
        // reach the same call as 0 and 1.
        when (index) {
            0 -> {
                navigateToGraph(
                    DefaultNavOptions,
                    false,
                    fragment.navController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
            1 -> {
                navigateToGraph(
                    DefaultNavOptions,
                    false,
                    fragment.navController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
            2 -> {
                navigateToGraph(
                    DefaultNavOptions,
                    false,
                    fragment.navController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
            3 -> {
                navigateToGraph(
                    DefaultNavOptions,
                    false,
                    fragment.navController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
            else -> {
                navigateToGraph(
                    DefaultNavOptions,
                    false,
                    fragment.navController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
        }
    }

}
