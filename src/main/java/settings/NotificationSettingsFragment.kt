/*
 * Shows the push and alarm push sound settings and connects each panel to a listener that gets
 * this fragment and an int kind: 0 for push, 1 for alarm push and 2 for the rules link. The shared
 * view model stores each chosen sound as a URI string, which the screen shows as that ringtone's
 * title. The listeners read and change fragmentBinding and appViewModel directly, so both must be
 * assigned before any click.
 */
package settings

import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as RingtonePickerContract
import app.ui.binding2.AppNotificationSettingsBinding
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.common.ApplicationViewModel

class NotificationSettingsFragment : Fragment()
{
    /**
     * Public so the click listeners can change labels and buttons; it is assigned in onCreateView,
     * and reading it earlier throws.
     */
    lateinit var fragmentBinding: AppNotificationSettingsBinding
    lateinit var appViewModel: ApplicationViewModel
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        fragmentBinding = AppNotificationSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Two launchers are registered, one per sound kind, and each callback gets the same kind
        // number that the matching click listener receives.
        val startPushSoundForResult =
            registerForActivityResult(RingtonePickerContract(), RingtoneResultCallback(this,0))
        val startPushAlarmSoundForResult =
            registerForActivityResult(RingtonePickerContract(), RingtoneResultCallback(this,1))
        fragmentBinding.pushSoundPanel.setOnClickListener (SoundChannelClickListener(this,startPushSoundForResult,0));
        fragmentBinding.alarmPushSoundPanel.setOnClickListener(SoundChannelClickListener(this,startPushAlarmSoundForResult,1));
        if(appViewModel.alarmPushSound != null)
        {
            // For example, a stored ringtone URI string is parsed back into a Uri and shown as the
            // ringtone's readable title.
            fragmentBinding.alarmPushSound.text = RingtoneManager.getRingtone(activity, Uri.parse(appViewModel.alarmPushSound!!)).getTitle(requireContext())
        }
        if(appViewModel.pushSound != null)
        {
            fragmentBinding.pushSound.text = RingtoneManager.getRingtone(activity, Uri.parse(appViewModel.pushSound!!)).getTitle(requireContext())
        }
        // Hidden when no sound is stored, since there is nothing to reset; SoundResetClickListener
        // applies the same rule after clearing.
        fragmentBinding.deletePushSound.visibility = if(appViewModel.pushSound != null) View.VISIBLE else View.GONE
        fragmentBinding.deletePushSound.setOnClickListener(SoundResetClickListener(this,0))

        fragmentBinding.deleteAlarmPushSound.visibility = if(appViewModel.alarmPushSound == null) View.GONE else View.VISIBLE
        fragmentBinding.deleteAlarmPushSound.setOnClickListener(SoundResetClickListener(this,1))
        // Kind 2 resets nothing: that listener treats every kind other than 0 and 1 as navigation
        // to the rules screen.
        fragmentBinding.pushRules.setOnClickListener(SoundResetClickListener(this,2))

    }
}
