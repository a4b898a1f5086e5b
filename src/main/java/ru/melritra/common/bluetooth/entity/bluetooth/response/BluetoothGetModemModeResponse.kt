package ru.melritra.common.bluetooth.entity.bluetooth.response

/** The unit's modem mode: byte 0 is 0 for the loader, 1 for the base firmware. */
class BluetoothGetModemModeResponse(data: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponseWrapper<BluetoothDeviceModemMode>(gen, answer, checksum) {
    init {
        setPayload(BluetoothDeviceModemMode.values().getOrNull(data[0].toInt()))
    }
}
