/*
 * Once an animation ends, shows the slider's value panel if its enable switch is checked and
 * removes it from layout (GONE) otherwise; the other callbacks do nothing.
 */
package app.ui.slider

import android.animation.Animator
import android.view.View
import ru.melritra.ui.views.settings.SettingsSliderView

class SliderAnimationListener(val slider: SettingsSliderView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { slider.binding.valuePanel.visibility = if (slider.enableSwitch.isChecked) View.VISIBLE else View.GONE }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
