package app.devices3

import ru.melritra.common.domain.entity.events.DeviceEvent

// СИСТЕМА СОБЫТИЙ УСТРОЙСТВА
// Обрабатывает события устройства
class DeviceEventHandler(private val owner: BluetoothStatusFragment) : (DeviceEvent?) -> Unit {
    /**
     * Drops null events, and ignores every event while a Bluetooth connection to the device is
     * active.
     */
    override fun invoke(deviceEvent: DeviceEvent?) {
        // события обрабатываем только в случае, если нет подключения к устройству по Bluetooth
        if (deviceEvent != null && !owner.bluetoothViewModel.isConnectedToDevice()) {
            owner.handleDeviceEvent(deviceEvent)
        }
    }
}
