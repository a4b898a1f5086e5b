/*
 * Applies the autostart choice when a panel animation ends. It shows or hides the autostart panel
 * and copies the flag into the fragment's loaded settings.
 */
package autostartsettings

import android.animation.Animator
import android.view.View
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

class AutostartAnimatorListener(private val fragment: BluetoothDeviceAutostartSettingsFragment, private val enabled: Boolean): Animator.AnimatorListener {
	override fun onAnimationStart(animation: Animator) {

	}

	override fun onAnimationEnd(animation: Animator) {
		val binding = fragment.fragmentBinding
		binding.autostartSettings?.visibility = if (enabled) View.VISIBLE else View.GONE
		// Skipped when no settings are loaded yet.
		fragment.alarmSettings?.autostartEnabled = enabled
	}

	override fun onAnimationCancel(animation: Animator) {

	}

	override fun onAnimationRepeat(animation: Animator) {

	}
}
