/*
 * Routes button-panel gestures to the control fragment. Clicks and long presses run the primary or
 * secondary option, and a long press on the event with ordinal 2 fills the loading view's
 * progress. Releasing any event other than RIGHT or LEFT beeps and sends a status-filtered command
 * to the current device.
 */
package app.control.ui

import app.concurrent.DateUtils
import app.concurrent.playSound
import java.util.concurrent.TimeUnit
import controls.ButtonCallback
import controls.ButtonEvent
import ru.melritra.connect.R.raw as RawIds
import ru.melritra.common.base.PandoraCommands

class MapLoadingCallbackImpl(private val fragment: ControlFragment2) : ButtonCallback {

    override fun onPress(type: ButtonEvent) {
        fragment.fragmentBinding.loadingView.hide()
    }

    override fun onClick(type: ButtonEvent) {
        // Dispatch depends on ButtonEvent declaration order, so reordering the enum changes which
        // action runs.
        when (type.ordinal) {
            0 -> fragment.onPrimaryOption()
            1 -> fragment.onSecondaryOption()
            else -> {}
        }
    }

    override fun onLongPress(progress: Int, type: ButtonEvent) {
        when (type.ordinal) {
            0 -> fragment.onPrimaryOption()
            1 -> fragment.onSecondaryOption()
            2 -> {
                // Progress is measured against a 1000 ms maximum, which is one second converted to
                // milliseconds.
                fragment.fragmentBinding.loadingView.showProgress(
                    progress, TimeUnit.MILLISECONDS.convert(
                        1,
                        TimeUnit.SECONDS
                    ).toInt()
                )
            }
            else -> {}
        }
    }

    override fun onPanelToggle(opened: Boolean) {
        fragment.appViewModel.optionButtonsOpened = opened
    }

    override fun onRelease(command: Int, type: ButtonEvent) {
        when (type) {
            ButtonEvent.RIGHT, ButtonEvent.LEFT -> return
            else -> {
                if (fragment.appViewModel.controlSoundEnabled) {
                    DateUtils.playSound(fragment.requireContext(), RawIds.beep)
                }
                // The raw command is filtered against the last known status before it is sent; the
                // beep still plays when no device is current.
                val commandToSend = PandoraCommands.filterCommand(
                    command, fragment.updatesVM.lastStatus, false, true
                )
                fragment.appViewModel.currentDevice?.let { device ->
                    fragment.updatesVM.sendCommand(commandToSend, device.id)
                }
            }
        }
    }
}
