/*
 * Reacts to BluetoothViewModel state changes for BluetoothControlFragment. When the device is
 * ready, it hides the connecting view, refreshes the connect icon and sends command 255 half a
 * second later. When the device disconnects, it only refreshes the icon, and it ignores all other
 * states.
 */
package app.control.bluetooth

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment
import app.concurrent.DateUtils
import app.concurrent.scopeOf

/**
 * Обработчик состояния Bluetooth ViewModel
 */
class BluetoothStateHandler(
    private val fragment: BluetoothControlFragment
) : (BluetoothViewModelState) -> Unit {

    override fun invoke(state: BluetoothViewModelState) {
        when (state) {
            is DeviceReadyBluetoothViewModelState -> {
                fragment.fragmentBinding.connectingView?.visibility = View.GONE
                fragment.updateConnectIcon()
                // Через полсекунды после готовности устройства отправляем команду 255
                DateUtils.scopeOf(fragment).launch {
                    // The launched job is not stored anywhere, so a later state change does not
                    // cancel this command, unlike the alarm-status path.
                    delay(500)
                    fragment.bluetoothViewModel.executeCommand(255)
                }
            }
            is DeviceDisconnectedBluetoothViewModelState -> {
                fragment.updateConnectIcon()
            }
            else -> {}
        }
    }
}
