/*
 * Handles the result of the notification permission request made from the alarm sound panel. When
 * the permission is granted it opens the system settings for the alarm push channel, so the user
 * can pick the sound there. Otherwise it opens the app's general notification settings.
 */
package settings

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import ru.melritra.connect.R.string as StringResources
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AlarmPermissionListener(private val fragment: NotificationSettingsFragment, launcher: ActivityResultLauncher<Intent>) : MultiplePermissionsListener
{
    // Skips any rationale and lets the request go on to the system prompt.
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken)
    {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport)
    {
        if(report.areAllPermissionsGranted())
        {
            // The channel is chosen by the alarm channel id string resource, so the screen shows
            // whichever channel was created with that id.
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, fragment.getString(StringResources.push_alert_notification_channel_id))
            fragment.startActivity(intent)
        }
        else
        {
            // Permission denied: open the app's notification settings instead
            val context = fragment.requireContext()
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
        }
    }
}
