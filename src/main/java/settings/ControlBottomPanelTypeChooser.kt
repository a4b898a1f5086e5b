/*
 * Handles a pick from the bottom-panel type dialog: shows the chosen label, stores the matching
 * ControlBottomPanelType in the view model, then shows the restart warning.
 */
package settings

import restart.showRestartWarning
import com.afollestad.materialdialogs.MaterialDialog
import ru.melritra.common.base.ControlBottomPanelType

internal class ControlBottomPanelTypeChooser(private val fragment: DisplaySettingsFragment) : (MaterialDialog, Int, CharSequence) -> Unit {
    /**
     * The label comes straight from the dialog text, but the stored type is chosen by index:
     * without GSM, index 0 stores values()[1].
     */
    override operator fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        fragment.fragmentBinding.controlBottomPanelType.text = text
        // For devices without GSM the chosen index is shifted one type further
        fragment.appViewModel.controlBottomPanelType = ControlBottomPanelType.values()[if (fragment.appViewModel.currentDevice?.withoutGsm == true) index + 1 else index]
        showRestartWarning(fragment, fragment.appViewModel.currentDevice?.withoutGsm == true)
    }
}
