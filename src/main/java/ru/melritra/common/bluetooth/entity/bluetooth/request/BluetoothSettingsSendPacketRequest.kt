/*
 * Sends one slice of the settings blob: fixed bytes, the offset as four bytes low first, the slice
 * length cut to one byte (300 becomes 44), then the slice.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

class BluetoothSettingsSendPacketRequest(
    data: ByteArray,
    offset: Int,
) :
    BluetoothBaseRequest() {
    init {
        val length = data.size
        val rawData = mutableListOf(
            0xE0, 0x01,
            0x00,
            offset.toByte().toInt(), (offset shr 8).toByte().toInt(), (offset shr 16).toByte().toInt(),
            (offset shr 24).toByte().toInt(),
            length,
        )
        rawData.addAll(data.map { it.toInt() })
        makePackages(0x01, rawData)
    }
}
