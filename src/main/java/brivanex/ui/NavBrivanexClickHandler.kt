/*
 * Dispatches clicks by action code: 0 animates the heater settings to match the heater switch; any
 * other code saves the nav settings for the current device's id.
 */
package brivanex.ui

import android.view.View
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

class NavBrivanexClickHandler(
  private val fragment: NavBrivanexSettingsFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        fragment.fragmentBinding.also {
          fragment.animateHeaterSettings(it.heaterEnabled.isChecked)
        }
      }
      else -> {
        // Either null returns silently, so nothing is saved before settings load or without a
        // current device.
        val navSettings = fragment.navSettings ?: return
        val currentDevice = fragment.appViewModel.currentDevice ?: return

        fragment.vm.saveToServer(
          navSettings, currentDevice.id
        )
      }
    }
  }
}
