package ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothBaseResponse
import ru.melritra.common.utils.getUIntLE

/** A reply to a PC-base request (settings table and base info); byte 5 of the payload tells which. */
abstract class BluetoothPCBaseResponse(gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponse(gen, answer, checksum)

/** 0xA2: the settings table's size in bytes (4 bytes LE). */
class BluetoothPCBaseTableInfoResponse(content: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothPCBaseResponse(gen, answer, checksum) {
    val payload: Int? = if (content.size >= 4) content.getUIntLE().toInt() else null
}

/** 0x80: the next chunk of the settings table. */
class BluetoothPCBaseTableDataResponse(content: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothPCBaseResponse(gen, answer, checksum) {
    val payload: ByteArray? = content
}

/** 0x82: the unit's answer to a save request (0 = ready to take the table). */
class BluetoothPCBaseSaveTableInitResponse(content: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothPCBaseResponse(gen, answer, checksum) {
    val payload: Int? = content.firstOrNull()?.toInt()
}

/** 0x90: the table has been saved. */
class BluetoothPCBaseSaveTableResultResponse(content: ByteArray, gen: Int, answer: Int, checksum: Int) :
    BluetoothPCBaseResponse(gen, answer, checksum)
