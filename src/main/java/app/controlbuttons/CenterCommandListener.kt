/*
 * Turns a row picked in the center-button command list into a command id, using the same id list
 * that built the rows. Id 256 without active paid bundle groups opens an activation sheet and
 * stops. Any other pick is saved to the view model, then to the button view, and the icons are
 * redrawn.
 */
package app.controlbuttons

import androidx.core.content.ContextCompat
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import com.afollestad.materialdialogs.MaterialDialog
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment
import ru.melritra.common.viewModel.common.setCenterCommand
import ru.melritra.ui.views.buttons.setCenterCommand

internal class CenterCommandListener(
    private val commands: List<Int>,
    private val fragment: ControlButtonsFragment
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, which: Int, text: CharSequence) {
        // which is a row position; it maps to the right id only because commands is in the same
        // order as the displayed titles.
        val index = commands[which]
        val fragment = this.fragment
        if (index == 256) {
            // Command 256 needs an active paid bundle, otherwise offer to activate it
            if (fragment.paidBundleGroup?.isActive == false && fragment.pendingPaidBundleGroup?.isActive == false) {
                DialogSheet(fragment.requireActivity())
                    .setTitle(StringResources.control_buttons_settings_title)
                    .setMessage(
                        "Для использования Вам необходимо активировать службу Pandora-СПУТНИК"
                    )
                    .setPositiveButton(
                        "Активировать",
                        ServiceActivationClickListener(fragment, 4)
                    )
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            ColorIds.dialog_color
                        )
                    )
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show()
                // Returning here leaves the stored center command unchanged.
                return
            }
        }
        fragment.appViewModel.setCenterCommand(commands[which])
        fragment.fragmentBinding.controlButtons.setCenterCommand(commands[which])
        fragment.fragmentBinding.controlButtons.refreshIcons()
    }
}
