package app.devices3

import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState

// ОБРАБОТЧИК ОБНОВЛЕНИЙ СТАТУСА УСТРОЙСТВА
// Обрабатывает изменения состояния устройства
class StatusUpdateHandler(private val owner: BluetoothStatusFragment) : (StatusViewModelState) -> Unit {
    override fun invoke(state: StatusViewModelState) {
        // Other state types are ignored, as is a null status; the Bluetooth check matches the
        // device event handler.
        if (state is UpdatesStatusReceivedViewModelState) {
            val status = state.status
            if (status != null && !owner.bluetoothViewModel.isConnectedToDevice()) { // только без подключения по Bluetooth
                owner.handleStatus(status)
            }
        }
    }
}
