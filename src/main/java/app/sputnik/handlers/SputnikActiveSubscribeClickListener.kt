/*
 * Handles the two buttons of the active subscription screen, chosen by the id given at
 * construction: id 0 starts a call to the call center, any other id opens the service site.
 */
package app.sputnik.handlers

import android.view.View
import extensions.openUrl
import app.misc.requestCallPermission
import ru.melritra.connect.R.string as ProfileStrings
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment

// id 0 calls the call center, any other id opens the site
class SputnikActiveSubscribeClickListener(
    private val fragment: SputnikActiveSubscribeFragment,
    private val id: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val phone = fragment.getString(ProfileStrings.call_center_phone_string)
                // The number comes from a string resource and goes through requestCallPermission,
                // which handles the call permission.
                fragment.requestCallPermission(phone)
            }
            else -> {
                fragment.openUrl("https://www.tracker-service.example")
            }
        }
    }
}
