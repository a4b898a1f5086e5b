/*
 * Opens the system settings of one notification channel when a sound panel is tapped, so the sound
 * is chosen there. On Android 13 and later it first asks for POST_NOTIFICATIONS through Dexter. It
 * then hands the result to the push or alarm permission listener, which opens the settings screen.
 * On older versions it opens the channel screen right away.
 */
package settings

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import ru.melritra.connect.R.string as StringResources
import com.karumi.dexter.Dexter

class SoundChannelClickListener(private val fragment: NotificationSettingsFragment,private val launcher: ActivityResultLauncher<Intent>,private val kind: Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // Only 0 selects the push channel; 1, which the fragment passes, and any other value fall
        // through to the alarm channel.
        when(kind)
        {
            0 ->
            {
                // Below TIRAMISU the notification permission is not requested at runtime, so the
                // permission check is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    Dexter.withContext(fragment.requireContext())
                        .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(PushPermissionListener(fragment,launcher))
                        .check()
                }
                else
                {

                    // This is the same intent the push listener sends once the permission is
                    // granted.
                    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, fragment.getString(StringResources.push_notification_channel_id))
                    fragment.startActivity(intent)
                }
            }
            else ->
            {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    Dexter.withContext(fragment.requireContext())
                        .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(AlarmPermissionListener(fragment,launcher))
                        .check()
                }
                else
                {

                    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, fragment.getString(StringResources.push_alert_notification_channel_id))
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
