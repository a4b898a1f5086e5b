/*
 * Animator listener that, when the fade from BrivanexClickListener ends, shows the heater settings
 * block only if the enabled switch is checked; other animation events do nothing.
 */
package app.settings.ui2

import android.animation.Animator
import androidx.core.view.isVisible
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment

/**
 * По окончании анимации показывает блок настроек отопителя, если отопитель включён.
 */
class BrivanexVisibilityListener(
    val fragment: DeviceBrivanexSettingsFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // The switch is read when the animation ends, so its latest state decides.
        fragment.fragmentBinding.brivanexSettings?.isVisible =
            fragment.fragmentBinding.brivanexEnabled.isChecked
    }

    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }
}
