/*
 * Handles a click on a nav settings entry by navigating away from NavSettingsFragment through that
 * fragment's NavController. Every branch calls dispatchBoolean with the same DefaultNavOptions,
 * false and null arguments; only the action id differs. The listener holds nothing but the
 * fragment and index fixed at construction, so one instance opens the same screen on every click.
 */
package app.settings.ui3

import android.view.View
import ru.melritra.connect.R.id as NavIds
import app.format.findNavController
import app.navigation.dispatchBoolean
import app.support.DefaultNavOptions
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment

// index selects which settings screen the click opens
class NavSettingsClickListener(
    private val fragment: NavSettingsFragment,
    private val index: Int,
) : View.OnClickListener {

    /**
     * Indexes 0 to 3 open fixed screens; 4 and every other value, including negatives and numbers
     * above 4, open the brivanex settings.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // findNavController is called on each click rather than stored, so the controller
                // is looked up only at the moment of navigation.
                dispatchBoolean(
                    DefaultNavOptions,
                    false,
                    fragment.findNavController(),
                    NavIds.action_navSettingsFragment_to_navMainSettingsFragment,
                    null
                )
            }
            1 -> {
                dispatchBoolean(
                    DefaultNavOptions,
                    false,
                    fragment.findNavController(),
                    NavIds.action_navSettingsFragment_to_navPhoneSettingsFragment,
                    null
                )
            }
            2 -> {
                dispatchBoolean(
                    DefaultNavOptions,
                    false,
                    fragment.findNavController(),
                    NavIds.action_navSettingsFragment_to_navCoordintesSettingsFragment,
                    null
                )
            }
            3 -> {
                dispatchBoolean(
                    DefaultNavOptions,
                    false,
                    fragment.findNavController(),
                    NavIds.action_navSettingsFragment_to_navTrackingSettingsFragment,
                    null
                )
            }
            else -> {
                dispatchBoolean(
                    DefaultNavOptions,
                    false,
                    fragment.findNavController(),
                    NavIds.action_navSettingsFragment_to_navBrivanexSettingsFragment,
                    null
                )
            }
        }
    }
}
