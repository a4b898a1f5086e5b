package ru.melritra.common.bluetooth.entity.bluetooth.response

/** The result of a control command: byte 1 is the unit's result code (0 = done). */
class BluetoothControlUcrResponse(data: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponseWrapper<Int>(gen, answer, checksum) {
    init {
        setPayload(data[1].toInt() and 0xFF)
    }
}
