/*
 * Handles the buttons of the satellite service screen, chosen by the id fixed at construction. Ids
 * 0 and 1 open external pages through openUrl. Id 2 navigates to the call back request screen. Any
 * other id serializes the fragment's sputnik data to JSON and navigates to activation with it.
 */
package app.sputnik.handlers

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import extensions.navController
import extensions.openUrl
import app.navigation.navigateWithOptions as navigateTo
import ru.melritra.connect.R.id as ProfileIds
import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment
import app.support.DefaultNavOptions

// id selects the button: 0 video, 1 site, 2 call back request, any other starts activation
class PandoraSatelliteClickListener(
    private val fragment: PandoraSatelliteFragment,
    private val id: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Fixed video page, opened outside the app through the shared openUrl helper.
                fragment.openUrl("https://www.youtube.com/watch?v=58JqxbJ3YA8")
            }
            1 -> {
                fragment.openUrl("https://www.tracker-service.example")
            }
            2 -> {
                // No arguments are passed; the call back screen loads what it needs itself, for
                // example the profile through ProfileStateObserver.
                navigateTo(
                    DefaultNavOptions,
                    false,
                    fragment.navController,
                    ProfileIds.action_pandoraSatelliteFragment_to_reCallFragment,
                    null
                )
            }
            else ->{
                // Both values travel as JSON strings under the keys sputnik_info and
                // sputnik_vip_info, so the activation screen must read the same keys and parse
                // them back. A null value is written by Gson as the text null.
                val bundle = Bundle()
                bundle.putString(
                    "sputnik_info",
                    Gson().toJson(fragment.sputnikInfo)
                )
                bundle.putString(
                    "sputnik_vip_info",
                    Gson().toJson(fragment.sputnikVipInfo)
                )
                navigateTo(
                    DefaultNavOptions,
                    false,
                    fragment.navController,
                    ProfileIds.action_pandoraSatelliteFragment_to_activationFragment,
                    bundle
                )
            }
        }

    }
}
