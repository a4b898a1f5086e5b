/*
 * Navigates away from the offer screen when its view is clicked. Action 0 goes to the client card
 * with the default options, passing the fragment's offeringData as a bundle. Any other action goes
 * to the profile screen.
 */
package app.valtaza

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import ru.melritra.connect.R.id as IdRes
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment

class OfferingNavClickListener constructor(
    private val fragment: Nav08OfertaFragment,
    private val action: Int
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val navController = fragment.findNavController()
                val idRes = IdRes.action_ofertaFragment_to_clientCard
                val bundle = fragment.offeringData.toBundle()
                navigateWithOptions(DefaultNavOptions, false, navController, idRes, bundle)
            }
            else -> {
                // This branch passes no arguments and no navigation options.
                NavHostFragment.findNavController(fragment).navigate(IdRes.profileFragment, null, null)
            }
        }
    }

}
