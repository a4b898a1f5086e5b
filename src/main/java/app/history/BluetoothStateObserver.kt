package app.history

import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState

/**
 * По событиям от bluetooth устройства удаленно определяет нужно ли запрашивать интересующие
 * данные и делает это
 */
class BluetoothStateObserver(
    private val fragment: HistoryFragment,
) : (BluetoothViewModelState) -> Unit {

    /**
     * Every ready state triggers a fresh first page of 5 entries.
     */
    override fun invoke(state: BluetoothViewModelState) {
        // On disconnect the shown history is left as it is. Other states are ignored.
        when (state) {
            // устройство готово. Запрашиваем информацию
            is DeviceReadyBluetoothViewModelState -> {
                // запрашиваем историю устройства
                fragment.bluetoothViewModel.loadHistory(
                    clear = true,
                    isReset = true,
                    count = 5
                )
            }
            is DeviceDisconnectedBluetoothViewModelState -> {
            }
            else -> Unit
        }
    }

}
