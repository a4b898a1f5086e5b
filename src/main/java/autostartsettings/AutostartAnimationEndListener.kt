/*
 * Animator listener that, in onAnimationEnd, shows or hides the fragment's autostart settings
 * section and writes the same flag into alarmSettings; the write is skipped while alarmSettings is
 * null.
 */
package autostartsettings

import android.animation.Animator
import android.view.View
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class AutostartAnimationEndListener(
    private val fragment: DeviceAutostartSettingsFragment,
    private val enabled: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val binding = fragment.fragmentBinding
        binding.autostartSettings?.visibility = if (enabled) View.VISIBLE else View.GONE

        fragment.alarmSettings?.autostartEnabled = enabled
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
