/*
 * Handles the two buttons of the offer screen, chosen by the id given at construction. Id 0
 * navigates to the client card, passing fragment.offeringData as a bundle through the shared
 * navigate helper with DefaultNavOptions. Any other id leaves the screen.
 */
package app.sputnik.handlers

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import extensions.navController
import app.navigation.navigateWithOptions as navigateTo
import ru.melritra.connect.R.id as ProfileIds
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment
import app.support.DefaultNavOptions

// id 0 opens the client card, any other id goes back
class OfertaClickListener(
    private val fragment: OfertaFragment,
    private val id: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                navigateTo(
                    DefaultNavOptions,
                    false,
                    fragment.navController,
                    ProfileIds.action_ofertaFragment_to_clientCard,
                    fragment.offeringData.toBundle()
                )
            }
            else -> {
                // Pops the fragment's nav controller back stack, returning to the screen that
                // opened the offer.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
