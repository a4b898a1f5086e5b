/*
 * Turns gestures on the device control buttons into device commands, feedback and permission
 * requests for DeviceControlFragment. Presses hide the loading view, long presses show a
 * one-second progress, and releases do the real work. A release either takes the phone-call path
 * or picks a status source, filters the command through PandoraCommands and shows the loading
 * view. It then sends the command over Bluetooth or through updatesVM. The online and Bluetooth
 * state are read fresh from the fragment on every gesture.
 */
package app.control2

import app.concurrent.DateUtils
import app.concurrent.playSound
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.marcoscg.dialogsheet.DialogSheet
import java.util.concurrent.TimeUnit
import controls.ButtonCallback
import controls.ButtonEvent
import ru.melritra.common.base.PandoraCommands
import ru.melritra.ui.views.loading.LoadingView
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.raw as RawIds
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

internal class ControlButtonsHandler(
    private val fragment: DeviceControlFragment,
    private val loadingView: LoadingView
) : ButtonCallback {
    override fun onPress(type: ButtonEvent) {
        loadingView.hide()
    }

    override fun onClick(type: ButtonEvent) {
        // When the device is neither reported online nor connected over Bluetooth, a center click
        // only asks for CALL_PHONE, and PhoneCallPermissionListener handles the outcome. Every
        // other click does nothing.
        if (fragment.lastStatus?.online != true && !fragment.bluetoothViewModel.isConnectedToDevice && type == ButtonEvent.CENTER) {
            Dexter.withContext(fragment.requireContext())
                .withPermission(android.Manifest.permission.CALL_PHONE)
                .withListener(PhoneCallPermissionListener(fragment))
                .check()
            return
        }
    }

    override fun onLongPress(command: Int, type: ButtonEvent) {
        // Converts one second to milliseconds, giving 1000, as the progress timeout.
        val timeout = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS).toInt()
        loadingView.showProgress(command, timeout)
    }

    override fun onPanelToggle(opened: Boolean) {
        fragment.appViewModel.optionButtonsOpened = opened
    }

    override fun onRelease(command: Int, type: ButtonEvent) {
        // This is the same offline check as in onClick, so a center release with no link never
        // reaches command sending.
        if (fragment.lastStatus?.online != true && !fragment.bluetoothViewModel.isConnectedToDevice && type == ButtonEvent.CENTER) {
            Dexter.withContext(fragment.requireContext())
                .withPermission(android.Manifest.permission.CALL_PHONE)
                .withListener(PhoneCallPermissionListener(fragment))
                .check()
            return
        }
        if (command == 256) {
            // Both sides compare to false, so the dialog appears only when both groups are loaded
            // and inactive. If either group is null, the flow falls through to the call permission
            // request.
            if (fragment.paidBundleGroup?.isActive == false && fragment.pendingPaidBundleGroup?.isActive == false) {
                DialogSheet(fragment.requireActivity())
                    .setTitle(StringResources.control_buttons_settings_title)
                    .setMessage("Для использования Вам необходимо активировать службу Vega-ТРЕКЕР")
                    .setPositiveButton("Активировать", DialogPositiveListener(fragment, 1))
                    .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), ColorIds.dialog_color))
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show();
                return;
            }
            Dexter.withContext(fragment.requireContext())
                .withPermission(android.Manifest.permission.CALL_PHONE)
                .withListener(CallPermissionListener(fragment))
                .check()

            return
        }

        val lastStatus = if (fragment.bluetoothViewModel.isConnectedToDevice) {
            fragment.bluetoothViewModel.lastStatus
        } else {
            fragment.updatesVM.lastStatus
        }
        // This is a var because the camper rule below may replace it. The last argument is true
        // for every button except the center one.
        var commandType =
            PandoraCommands.filterCommand(
                command,
                lastStatus,
                fragment.bluetoothViewModel.isConnectedToDevice,
                type != ButtonEvent.CENTER
            )
        fragment.appViewModel.currentDevice?.let {
            // A camper device in stay-home mode always sends type 2, whatever filterCommand
            // returned.
            if (it.isCamper && fragment.lastStatus?.deviceState?.stayHomeMode == true) {
                commandType = 2
            }
        }
        // 10 seconds becomes 10000 ms for the command's loading timeout.
        val timeout = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS).toInt()
        loadingView.showCommand(commandType, timeout)
        // Without Bluetooth and with no current device, nothing is sent, yet the loading view was
        // already shown above.
        if (fragment.bluetoothViewModel.isConnectedToDevice) {
            fragment.bluetoothViewModel.executeCommand(commandType)
        } else {
            fragment.appViewModel.currentDevice?.let { device ->
                fragment.updatesVM.sendCommand(commandType, device.id)
            }
        }
        // The beep plays after dispatch and only when control sound is enabled in the app view
        // model.
        if (fragment.appViewModel.controlSoundEnabled) {
            DateUtils.playSound(fragment.requireContext(), RawIds.beep)
        }
    }
}
