package ru.melritra.common.bluetooth.entity.bluetooth.response

import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseResponse

/** The PC-base info (0x92): name, firmware, serial and state codes, one byte each. */
class BluetoothDeviceBaseManufactureResponse(content: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothPCBaseResponse(gen, answer, checksum) {
    val name: Int = content[0].toInt() and 0xFF
    val firmware: Int = content[1].toInt() and 0xFF
    val serial: Int = content[2].toInt() and 0xFF
    val state: Int = content[3].toInt() and 0xFF
}
