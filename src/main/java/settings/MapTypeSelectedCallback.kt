/*
 * Handles a map type pick: shows its label, stores the matching MapType and shows the restart
 * warning.
 */
package settings

import app.restart.showRestartWarning
import com.afollestad.materialdialogs.MaterialDialog
import ru.melritra.common.base.MapType

class MapTypeSelectedCallback(private val fragment: SettingsFragment2) :
    ((MaterialDialog, Int, CharSequence) -> Unit) {
    override fun invoke(p1: MaterialDialog, p2: Int, text: CharSequence) {
        fragment.run {
            fragmentBinding.mapType.text = text
            // Items are enum names, so valueOf maps the label back.
            appViewModel.mapType = MapType.valueOf(text.toString())
            showRestartWarning(appViewModel.currentDevice?.withoutGsm ?: false)
        }
    }
}
