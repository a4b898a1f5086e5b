/*
 * Handles a pick in the device-command list by sending the chosen command to the current device
 * and showing a confirmation message. The picked index is used to look up both lists, so codes and
 * labels must be the same length and in the same order.
 */
package app.control.ui

import app.concurrent.DateUtils
import app.concurrent.showMessage
import ru.melritra.connect.R.string as StringResources
import com.afollestad.materialdialogs.MaterialDialog

class CommandChoiceListener(
    private val fragment: ControlFragment2,
    private val commandCodes: List<Int>,
    private val commandLabels: List<String>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // With no current device, nothing is sent and no message is shown.
        fragment.appViewModel.currentDevice?.let { device ->
            fragment.updatesVM.sendCommand(commandCodes[index], device.id)
            DateUtils.showMessage(fragment, commandLabels[index], fragment.getString(StringResources.command_sent_title))
        }
    }
}
