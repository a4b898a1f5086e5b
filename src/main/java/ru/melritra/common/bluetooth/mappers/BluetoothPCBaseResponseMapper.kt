/*
 * Parses a framed response whose kind is set by a type byte inside the command body, and wraps the
 * rest of that body, with the header fields, in one of five response classes. The gen byte, the
 * little-endian answer word at offsets 4–5 and the trailing little-endian checksum are read as the
 * general response mapper reads them, and that mapper passes whole frames here when the first
 * command byte is 5. There are no length checks, so short frames throw and the caller's
 * IndexOutOfBoundsException handler deals with them.
 */
package ru.melritra.common.bluetooth.mappers

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceBaseManufactureResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableInitResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableResultResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableDataResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableInfoResponse
import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.utils.getUShortLE

class BluetoothPCBaseResponseMapper: Mapper<ByteArray, BluetoothPCBaseResponse?> {
    override fun transform(data: ByteArray): BluetoothPCBaseResponse? {
        val answer = data.copyOfRange(4, 6).getUShortLE()
        val checksum = data.copyOfRange(data.size - 2, data.size).getUShortLE()
        val gen = data[3].toInt() and 0xFF
        val command = data.copyOfRange(6, data.size - 2)
        // command[5] is data[11]. For a 20-byte frame, command spans data[6..18), so content is
        // the six bytes data[12..18) and excludes the checksum.
        val type = command[5]
        val content = command.copyOfRange(6, command.size)
        // A type byte that matches none of the five cases yields null instead of throwing.
        return if(type == 0xA2.toByte()) BluetoothPCBaseTableInfoResponse(content, gen, answer, checksum)
                else if(type == 0x80.toByte()) BluetoothPCBaseTableDataResponse(content, gen, answer, checksum)
                else if(type == 0x92.toByte()) BluetoothDeviceBaseManufactureResponse(content, gen, answer, checksum)
                else if(type == 0x82.toByte()) BluetoothPCBaseSaveTableInitResponse(content, gen, answer, checksum)
                else if(type == 0x90.toByte()) BluetoothPCBaseSaveTableResultResponse(content, gen, answer, checksum)
                else null
    }
}
