/*
 * Carries out the confirmed NAV action chosen by the action number given by NavClickListener.
 * Action 0 turns tracking off and saves the settings to the server, action 1 opens a time picker
 * whose result goes to TrackingTimeListener, and any other value sends the brivanex toggle
 * command. The tracking and brivanex actions need a current device and do nothing without one.
 */
package app.control.ui

import android.app.TimePickerDialog
import android.view.View
import app.concurrent.DateUtils
import app.concurrent.showMessage
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.string as StringResources
import com.marcoscg.dialogsheet.DialogSheet

// Confirms the NAV dialogs; action selects which dialog was confirmed.
class NavPositiveListener(private val fragment: ControlFragment2, private val action: Int) : DialogSheet.OnPositiveClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // Without a current device the tracking flag is left unchanged and nothing is
                // saved.
                fragment.appViewModel.currentDevice?.let { device ->
                    fragment.navSettings?.trackingEnabled = false
                    // The settings object was changed in place just above, so the saved copy
                    // carries trackingEnabled = false; a null navSettings skips the save but still
                    // shows the message.
                    fragment.navSettings?.let { settings ->
                        fragment.settingsVM.saveToServer(settings, device.id)
                    }
                    DateUtils.showMessage(fragment, "NAV", fragment.getString(StringResources.command_sent_title))
                }
            }
            1 -> {
                // trackingDuration is split into hours and minutes for the 24-hour picker, e.g. 90
                // gives 1 hour 30 minutes; a null duration starts at 0:00.
                TimePickerDialog(
                    fragment.requireContext(),
                    TrackingTimeListener(fragment, 0),
                    (fragment.navSettings?.trackingDuration ?: 0) / 60,
                    (fragment.navSettings?.trackingDuration ?: 0) % 60,
                    true
                ).show()
            }
            else -> {
                // The command is chosen from the brivanex state read at confirmation time.
                fragment.appViewModel.currentDevice?.let { device ->
                    val isBrivaNexChecked = fragment.updatesVM.lastStatus?.deviceState?.brivaNex == true
                    // Command 22 turns the brivanex off, 21 turns it on
                    fragment.updatesVM.sendCommand(if(isBrivaNexChecked) 22 else 21, device.id)
                    // The label shown is picked from a second read of the brivanex state, taken
                    // after sendCommand returns.
                    val isBrivaNexCheckedAfterCommand = fragment.updatesVM.lastStatus?.deviceState?.brivaNex == true
                    DateUtils.showMessage(fragment, fragment.getString(if(isBrivaNexCheckedAfterCommand)
                        ControlStrings.disable_brivanex_label
                    else
                        ControlStrings.enable_brivanex_label), fragment.getString(StringResources.command_sent_title))
                }
            }
        }
    }
}
