/*
 * Reacts to Bluetooth view-model states for the Bluetooth device settings fragment. When the
 * device is ready and the view model holds no settings yet, it asks the view model to load them.
 * Disconnection and all other states change nothing.
 */
package app.settings.ui

import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment

class BluetoothStateObserver(
    val fragment: BluetoothDeviceSettingsFragment
) : (BluetoothViewModelState) -> Unit {
    override fun invoke(state: BluetoothViewModelState) {
        if (state is DeviceReadyBluetoothViewModelState) {
            if (fragment.bluetoothViewModel.settings == null) {
                fragment.bluetoothViewModel.loadSettings()
            }
        } else if (state is DeviceDisconnectedBluetoothViewModelState) {

        }
    }
}
