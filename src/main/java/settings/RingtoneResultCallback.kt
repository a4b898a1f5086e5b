/*
 * Receives the ringtone picker's result and stores the chosen sound URI for either ordinary or
 * alarm pushes, then shows the ringtone's title and the matching delete button. The option passed
 * in picks which of the two settings is written; the fragment supplies the view model and binding.
 */
package settings

import android.app.Activity.RESULT_OK
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class RingtoneResultCallback(private val fragment: NotificationSettingsFragment, private val option: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Option 0 writes the ordinary push sound; any other value writes the alarm push sound.
        when (option) {
            0 -> {
                fragment.run {
                    // A cancelled picker or one that returns no URI leaves the stored sound and
                    // labels unchanged.
                    if (result.resultCode == RESULT_OK) {
                        result.data?.run {
                            getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)?.run {
                                val ringtone = RingtoneManager.getRingtone(activity, this)
                                appViewModel.pushSound = toString()
                                fragmentBinding.pushSound.text = ringtone.getTitle(requireContext())
                                with(fragmentBinding) {
                                    // The delete button stays hidden only while the stored sound
                                    // reads back as null.
                                    deletePushSound.visibility =
                                        if (appViewModel.pushSound == null) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                fragment.run {
                    if (result.resultCode == RESULT_OK) {
                        result.data?.run {
                            getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)?.run {
                                val ringtone = RingtoneManager.getRingtone(activity, this)
                                appViewModel.alarmPushSound = toString()
                                // The title is looked up through the Ringtone built from the
                                // picked URI.
                                fragmentBinding.alarmPushSound.text = ringtone.getTitle(requireContext())
                                with(fragmentBinding) {
                                    deleteAlarmPushSound.visibility =
                                        if (appViewModel.alarmPushSound == null) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
