package ru.melritra.common.bluetooth.entity.bluetooth.response

import ru.melritra.common.utils.getUIntLE
import ru.melritra.common.utils.getUShortLE

/**
 * The unit's manufacture data: model and firmware model (1 byte each), serial number (4 bytes),
 * loader and base versions (2 bytes each), production and compile time (4 bytes each, seconds
 * since 2000-01-01).
 */
class BluetoothDeviceManufactureResponse(data: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponse(gen, answer, checksum) {
    val deviceModel: Int = data[0].toInt() and 0xFF
    val firmwareDeviceModel: Int = data[1].toInt() and 0xFF
    val serialNumber: Long = data.copyOfRange(2, 6).getUIntLE()
    val loaderVersion: Int = data.copyOfRange(6, 8).getUShortLE()
    val baseVersion: Int = data.copyOfRange(8, 10).getUShortLE()
    val productionTime: Long = data.copyOfRange(10, 14).getUIntLE()
    val compileTime: Long = data.copyOfRange(14, 18).getUIntLE()
}
