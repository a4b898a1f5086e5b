/*
 * Runs when the user confirms the name dialog for a connected peripheral. A non-empty name
 * registers the device through deviceViewModel with that name, the peripheral's own name or else
 * the localized type label, and the uuid. After that, popBackStack is called on what o0_2.U0
 * returns for the fragment. An empty name does nothing.
 */
package app.bluetooth.devices

import com.afollestad.materialdialogs.MaterialDialog
import app.concurrent.o0_2
import ru.melritra.common.bluetooth.core.getDeviceType
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment
import java.util.Locale

internal class RenameDeviceInputCallback(
    private val dialog: MaterialDialog,
    private val state: BluetoothViewModelState,
    private val fragment: BluetoothDevicesFragment
) : (MaterialDialog, CharSequence) -> Unit
{

    override operator fun invoke(dialogAction: MaterialDialog, text: CharSequence)
    {
        if (text.isNotEmpty()) {
            val context = dialog.context
            // state must be a DeviceReadyBluetoothViewModelState or the cast throws
            // ClassCastException. The resource name is built the same way as the adapter's row
            // subtitle.
            val resourceId = o0_2.r2(
                context,
                "device_type_" +
                        getDeviceType((state as DeviceReadyBluetoothViewModelState).bluetoothPeripheral).name.lowercase(
                            Locale.ROOT
                        ),
                "string"
            )

            val deviceType = context.getString(resourceId)

            fragment.deviceViewModel.addBluetoothDevice(
                text.toString(),
                state.bluetoothPeripheral.name
                    ?: deviceType,
                state.bluetoothPeripheral.uuid
            )

            o0_2.U0(fragment).popBackStack()
        }
    }
}
