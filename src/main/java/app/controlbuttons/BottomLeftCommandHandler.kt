/*
 * Applies a command picked for the bottom-left control button. The command is stored in the app
 * view model, set on the button view and the icons are redrawn, then a restart warning is shown.
 * Command 0x0100 is stopped instead while the fragment's paid bundle group is known and inactive.
 * In that case a dialog appears, and its positive button opens the services screen.
 */
package app.controlbuttons

import androidx.core.content.ContextCompat
import ru.melritra.connect.R
import app.restart.showRestartWarning
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment
import ru.melritra.common.viewModel.common.setBottomLeftCommand
import ru.melritra.ui.views.buttons.setBottomLeftCommand

class BottomLeftCommandHandler(private val fragment: ControlButtonsFragment) : (Int) -> Unit {

    override fun invoke(cmd: Int) {
        // A paidBundleGroup that is still null compares as null, not false, so before bundle data
        // loads the command goes through without the dialog.
        if (cmd == 0x0100 &&
            fragment.paidBundleGroup?.isActive == false
        ) {
            DialogSheet(
                fragment.requireActivity()
            ).setTitle(
                R.string.control_buttons_settings_title
            ).setMessage(
                "Для использования Вам необходимо активировать службу Kestrel-СВЯЗЬ"
            ).setPositiveButton(
                "Активировать",
                ServiceActivationClickListener(fragment, 0)
            ).setBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.dialog_color)
            ).setButtonsColorRes(
                R.color.main_dark_color
            ).show()
            return
        }

        fragment.appViewModel.setBottomLeftCommand(cmd)
        fragment.fragmentBinding.controlButtons.setBottomLeftCommand(cmd)
        fragment.fragmentBinding.controlButtons.refreshIcons()
        // The flag is true only when a current device exists and its withoutGsm is set.
        fragment.showRestartWarning(
            fragment.appViewModel.currentDevice?.withoutGsm == true
        )
    }
}
