package app.control.ui

import com.afollestad.materialdialogs.MaterialDialog
import helpers.sendResult
import resources.StringResources

class CommandSelectionHandler(
    private val fragment: ControlFragment2,
    private val commandCodes: List<Int>,
    private val commandTitles: List<String>
) : (MaterialDialog, Int, CharSequence) -> Unit {

    /**
     * index is used for both lists, so commandCodes and commandTitles must stay in the same order
     * and length. Without a device nothing is sent.
     */
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        fragment.appViewModel.currentDevice?.let { device ->
            fragment.updatesVM.sendCommand(commandCodes[index], device.id)
            val title = commandTitles[index]
            val message = fragment.getString(StringResources.command_sent_title)
            fragment.sendResult(title, message)
        }
    }
}
