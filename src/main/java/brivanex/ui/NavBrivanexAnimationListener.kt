/*
 * When the heater animation ends, shows or hides the heater settings by the flag given at
 * construction, then writes that flag into the fragment's nav settings.
 */
package brivanex.ui

import android.animation.Animator
import android.view.View
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

class NavBrivanexAnimationListener(
  private val fragment: NavBrivanexSettingsFragment,
  private val enabled: Boolean
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {
    fragment.fragmentBinding.heaterSettings?.visibility = if (enabled) {
      View.VISIBLE
    } else {
      View.GONE
    }
    // Skipped while navSettings is null, so the flag only sticks once settings have loaded.
    fragment.navSettings?.heaterEnabled = enabled
  }
  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationStart(animation: Animator) {}
}
