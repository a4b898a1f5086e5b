/*
 * A stateless singleton that receives Bluetooth view-model states, so it can be passed wherever a
 * (BluetoothViewModelState) -> Unit callback is expected; it keeps nothing between calls.
 */
package app.devicemap

import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState

internal object BluetoothStateHandler : (BluetoothViewModelState) -> Unit {

    override fun invoke(state: BluetoothViewModelState) {
        // Both states are recognised, but neither triggers any action here.
        if (state !is DeviceReadyBluetoothViewModelState) {
            val disconnected = state is DeviceDisconnectedBluetoothViewModelState
        }
    }
}
