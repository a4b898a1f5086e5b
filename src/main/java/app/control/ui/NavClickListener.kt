/*
 * Handles the NAV screen's buttons by opening either a confirmation sheet or a list of device
 * commands. The brivanex and tracking toggles show a non-cancellable sheet whose OK passes a
 * different action number (2, 0 or 1) to NavPositiveListener and whose Cancel passes a different
 * number (6, 4 or 5) to DialogNegativeListener. The command list is built as two parallel lists,
 * labels and codes, and handed to CommandChoiceListener, which indexes both by the picked row.
 * Device status and NAV settings are read from the fragment each time a button is clicked.
 */
package app.control.ui

import android.graphics.Color
import android.view.View
import app.control2.DialogNegativeListener
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.color as ColorIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.common.domain.entity.device.isNav11
import ru.melritra.common.domain.entity.device.isNav12
import ru.melritra.common.domain.entity.device.isNav12Egts

// Handles the NAV screen's buttons; action selects which button was pressed.
class NavClickListener(private val fragment: ControlFragment2, private val action: Int) : View.OnClickListener {
    /**
     * Action 0 asks to confirm the brivanex toggle, 1 lists device commands, and any other value
     * asks to confirm the tracking toggle.
     */
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // The sheet cannot be cancelled, so it ends through OK (NavPositiveListener action
                // 2) or Cancel (dispatch 6). A missing status counts as brivanex off.
                DialogSheet(fragment.requireActivity())
                    .setTitle("NAV")
                    .setMessage(if(fragment.updatesVM.lastStatus?.deviceState?.brivaNex == true)
                        ControlStrings.disable_brivanex_label
                    else
                        ControlStrings.enable_brivanex_label)
                    .setColoredNavigationBar(true)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, NavPositiveListener(fragment, 2))
                    .setNegativeButton(android.R.string.cancel, DialogNegativeListener(6))
                    .setBackgroundColor(Color.WHITE)
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show()
            }
            1 -> {
                // labels and codes must grow together, one label and one code per entry, because
                // the picked row index is used to look up both.
                val labels = ArrayList<String>()
                val codes = ArrayList<Int>()
                // The brivanex entry is offered only for these models, and not at all when there
                // is no current device.
                if (fragment.appViewModel.currentDevice?.isNav11() == true || fragment.appViewModel.currentDevice?.isNav12() == true || fragment.appViewModel.currentDevice?.isNav12Egts() == true) {
                    // Command 22 turns the brivanex off, 21 turns it on
                    if(fragment.updatesVM.lastStatus?.deviceState?.brivaNex == true) {
                        labels.add(fragment.getString(ControlStrings.disable_brivanex_label))
                        codes.add(22)
                    }
                    else {
                        labels.add(fragment.getString(ControlStrings.enable_brivanex_label))
                        codes.add(21)
                    }
                }
                // Commands 48 and 49 switch the output on and off
                if ((fragment.navSettings?.exitModeValue ?: 0) == 3) {
                    // Blocking and status-output entries send the same codes 48 and 49 and differ
                    // only in their labels; a null navSettings counts as mode 0 and adds neither
                    // pair.
                    labels.add(fragment.getString(ControlStrings.activate_blocking_label))
                    codes.add(48)
                    labels.add(fragment.getString(ControlStrings.deactivate_blocking_label))
                    codes.add(49)
                }
                // Modes 3, then 1 or 2, are exclusive, so at most one pair is added; e.g. a Nav12
                // device with brivanex on and mode 2 gives labels [disable brivanex, activate
                // status output, deactivate status output] and codes [22, 48, 49].
                if ((fragment.navSettings?.exitModeValue ?: 0) == 1 || (fragment.navSettings?.exitModeValue ?: 0) == 2) {
                    labels.add(fragment.getString(ControlStrings.activate_status_output_label))
                    codes.add(48)
                    labels.add(fragment.getString(ControlStrings.deactivate_status_output_label))
                    codes.add(49)
                }
                // When no entry was added, for example an unlisted model with null settings, no
                // dialog opens and the click has no visible effect.
                if (labels.isNotEmpty()) {
                    MaterialDialog(fragment.requireContext()).show {
                        // The same lists are passed to CommandChoiceListener, which maps the
                        // chosen row index back to its command code and label.
                        listItemsSingleChoice(items = labels, selection = CommandChoiceListener(fragment, codes, labels))
                        positiveButton(android.R.string.ok, click = DismissDialogAction)
                    }
                }
            }
            else -> {
                // Settings are read once, so both the choice of sheet and its message use the same
                // snapshot.
                val settings = fragment.navSettings
                // Only an explicit true offers the disable confirmation; OK leads to
                // NavPositiveListener action 0.
                if(settings?.trackingEnabled == true) {
                    DialogSheet(fragment.requireActivity())
                        .setTitle("NAV")
                        .setMessage(ControlStrings.text_disable_tracking_confirmation_dialog_title)
                        .setColoredNavigationBar(true)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, NavPositiveListener(fragment, 0))
                        .setNegativeButton(android.R.string.cancel, DialogNegativeListener(4))
                        .setBackgroundColor(Color.WHITE)
                        .setButtonsColorRes(ColorIds.main_dark_color)
                        .show()
                }
                else {
                    // Reached when tracking is off or navSettings is null; OK leads to
                    // NavPositiveListener action 1, which opens the duration picker.
                    DialogSheet(fragment.requireActivity())
                        .setTitle("NAV")
                        .setMessage(ControlStrings.text_enable_tracking_confirmation_dialog_title)
                        .setColoredNavigationBar(true)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, NavPositiveListener(fragment, 1))
                        .setNegativeButton(android.R.string.cancel, DialogNegativeListener(5))
                        .setBackgroundColor(Color.WHITE)
                        .setButtonsColorRes(ColorIds.main_dark_color)
                        .show()
                }
            }
        }
    }
}
