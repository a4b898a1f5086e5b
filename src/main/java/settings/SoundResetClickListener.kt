/*
 * Handles taps on the delete buttons and on the rules link. Kinds 0 and 1 clear the push or alarm
 * sound in the shared view model, put the default label back and update the delete button. Any
 * other kind navigates to the rules settings.
 */
package settings

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.melritra.connect.R.id as NavIds

import ru.melritra.connect.R.string as StringResources
import app.support.DefaultNavOptions

class SoundResetClickListener(private val fragment: NotificationSettingsFragment,private val kind: Int) : View.OnClickListener
{
    override fun onClick(p0: View?)
    {
        when(kind)
        {
            0 ->
            {
                fragment.appViewModel.pushSound = null
                fragment.fragmentBinding.pushSound.text = fragment.getString(StringResources.default_label)
                // Visibility is recomputed from the value just cleared, using the same rule as
                // onViewCreated.
                fragment.fragmentBinding.deletePushSound.visibility = if(fragment.appViewModel.pushSound != null) View.VISIBLE else View.GONE
            }
            1 ->
            {
                fragment.appViewModel.alarmPushSound = null
                fragment.fragmentBinding.alarmPushSound.text = fragment.getString(StringResources.default_label)
                fragment.fragmentBinding.deleteAlarmPushSound.visibility = if(fragment.appViewModel.alarmPushSound != null) View.VISIBLE else View.GONE
            }
            else ->
            {
                // The fragment must be hosted by navigation; otherwise findNavController throws.
                val navController = fragment.findNavController()
                a0.o0_2.A(DefaultNavOptions, false, navController, NavIds.action_appSettingsFragment_to_rulesSettingsFragment, null)
            }

        }

    }
}
