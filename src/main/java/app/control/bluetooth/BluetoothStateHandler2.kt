/*
 * Reacts to Bluetooth view-model states by refreshing the fragment's connect icon from the last
 * cached status. When the device becomes ready, it also sends command 255 half a second later.
 * Other states are ignored.
 */
package app.control.bluetooth

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.feature.control.ui.fragments.ControlFragment

class BluetoothStateHandler2(private val fragment: ControlFragment) : (BluetoothViewModelState) -> Unit {
    
    override operator fun invoke(state: BluetoothViewModelState) {
        when (state) {
            is DeviceReadyBluetoothViewModelState -> {
                val lastStatus = fragment.updatesViewModel.lastStatus
                // This is skipped when no status has arrived yet; false goes in as the from-cache
                // flag.
                lastStatus?.let { fragment.updateConnectIcon(it, false) }
                
                // Отправка 0xFF
                fragment.lifecycleScope.launch {
                    delay(500)
                    fragment.bluetoothViewModel.executeCommand(255)
                }
            }
            
            is DeviceDisconnectedBluetoothViewModelState -> {
                val lastStatus = fragment.updatesViewModel.lastStatus
                lastStatus?.let { fragment.updateConnectIcon(it, false) }
            }
            
            else -> { /* ignore */ }
        }
    }
}
