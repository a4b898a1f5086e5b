/*
 * Animator listener that, when the fade ends, shows or hides the Bluetooth heater screen's
 * settings block according to the flag given at construction; the other animation events do
 * nothing.
 */
package app.settings.ui2

import android.animation.Animator
import androidx.core.view.isVisible
import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment

/**
 * По окончании анимации показывает или скрывает блок настроек отопителя.
 */
class BrivanexFadeListener(
    val fragment: BluetoothDeviceBrivanexSettingsFragment,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // False makes the block gone, so it frees its layout space.
        fragment.fragmentBinding.brivanexSettings?.isVisible = visible
    }

    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }
}
