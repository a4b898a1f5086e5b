/*
 * Applies a command id chosen for the top-left control button. Id 256 without active paid bundle
 * groups opens an activation sheet and stops. Otherwise the id is saved to the view model and then
 * the button view, the icons are redrawn, and a restart warning is shown.
 */
package app.controlbuttons

import androidx.core.content.ContextCompat
import app.restart.showRestartWarning
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment
import ru.melritra.common.viewModel.common.setTopLeftCommand
import ru.melritra.ui.views.buttons.setTopLeftCommand

//Top left
internal class TopLeftCommandListener(private val fragment: ControlButtonsFragment) :
    Function1<Int, Unit> {
    /**
     * Receives the command id itself, not a list position.
     */
    override fun invoke(commandId: Int) {
        val fragment = this.fragment
        if (commandId == 256) {
            // Command 256 needs an active paid bundle, otherwise offer to activate it
            if (fragment.paidBundleGroup?.isActive == false && fragment.pendingPaidBundleGroup?.isActive == false) {
                DialogSheet(fragment.requireActivity())
                    .setTitle(StringResources.control_buttons_settings_title)
                    .setMessage(
                        "Для использования Вам необходимо активировать службу Pandora-СПУТНИК"
                    )
                    .setPositiveButton(
                        "Активировать",
                        ServiceActivationClickListener(fragment, 2)
                    )
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            ColorIds.dialog_color
                        )
                    )
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show()
                // Returning here also skips the restart warning.
                return
            }
        }
        fragment.appViewModel.setTopLeftCommand(commandId)
        fragment.fragmentBinding.controlButtons.setTopLeftCommand(commandId)
        fragment.fragmentBinding.controlButtons.refreshIcons()
        // The argument is true only for a current device whose withoutGsm is true; with no current
        // device it is false.
        fragment.showRestartWarning(
            fragment.appViewModel.currentDevice?.let { it.withoutGsm } == true
        )
    }
}
