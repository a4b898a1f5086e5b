/*
 * Builds command 0x01 announcing a settings blob: three fixed bytes, then the blob's size and its
 * CRC32, each as four bytes low first. The blob's own bytes are not sent here.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

import ru.melritra.common.utils.CRC

class BluetoothSettingsSaveRequest(
    data: ByteArray,
) :
    BluetoothBaseRequest() {
    init {
        val size = data.size
        val signature = CRC.CRC32(data)
        val rawData = listOf(
            0xE0, 0x01,
            0x08,
            size.toByte().toInt(), (size shr 8).toByte().toInt(), (size shr 16).toByte().toInt(),
            (size shr 24).toByte().toInt(),
            signature.toByte().toInt(), (signature shr 8).toByte().toInt(), (signature shr 16).toByte().toInt(),
            (signature shr 24).toByte().toInt(),
        )
        makePackages(0x01, rawData)
    }
}
