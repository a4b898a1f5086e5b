/*
 * Turns button-panel events into Bluetooth commands and loading feedback. A press hides the
 * loading view, and a long press shows its progress against a one-second scale. Release filters
 * the command, sends it through the Bluetooth view model and may beep. Panel toggles are stored in
 * the app view model.
 */
package app.control2

import app.concurrent.DateUtils
import app.concurrent.playSound
import controls.ButtonCallback
import controls.ButtonEvent
import ru.melritra.connect.R.raw as SoundIds
import ru.melritra.common.base.PandoraCommands
import ru.melritra.ui.views.loading.LoadingView
import java.util.concurrent.TimeUnit
import ru.melritra.common.viewModel.common.setOptionButtonsOpened

internal class BluetoothCallbacks(
    private val owner: ControlDeviceFragment,
    private val loadingView: LoadingView
) : ButtonCallback {
    override fun onPress(buttonId: ButtonEvent) {
        loadingView.hide()
    }

    override fun onClick(buttonId: ButtonEvent) {
    }

    override fun onLongPress(progress: Int, buttonId: ButtonEvent) {
        loadingView.showProgress(progress, TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS).toInt())
    }

    override fun onPanelToggle(opened: Boolean) {
        owner.appViewModel.setOptionButtonsOpened(opened)
    }

    override fun onRelease(commandId: Int, buttonId: ButtonEvent) {
        val pandoraCommand = PandoraCommands.filterCommand(
            commandId,
            currentState = owner.bluetoothViewModel.lastStatus,
            showCancelDialog = true,
            isShortPress = (buttonId !== ButtonEvent.CENTER)
        )
        var pandoraCommand2 = pandoraCommand
        val currentDevice = owner.appViewModel.currentDevice
        // Camper devices in stay-home mode always send command 2
        if (currentDevice != null && currentDevice.isCamper
            && owner.lastStatus?.deviceState?.stayHomeMode == true
        ) {
            // This replaces whatever filterCommand returned.
            pandoraCommand2 = 2
        }

        // Ten seconds converts to 10000 ms, the loading timeout shown with the command.
        loadingView.showCommand(pandoraCommand2, TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS).toInt())

        owner.bluetoothViewModel.executeCommand(pandoraCommand2)

        if (owner.appViewModel.controlSoundEnabled) {
            DateUtils.playSound(owner.requireContext(), SoundIds.beep)
        }
    }
}
