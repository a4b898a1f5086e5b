/*
 * Turns a raw Bluetooth frame into a typed response. It picks the class first by the unsigned gen
 * byte at offset 3 and, for gen 129, by the first byte of the command body. Answer comes from
 * offsets 4–5 and checksum from the last two bytes, both little-endian, and the command body lies
 * between them. Frames whose first command byte is 5 are passed whole to a shared
 * BluetoothPCBaseResponseMapper, which parses the header again. Unmatched codes, frames that are
 * too short and index failures all end as null.
 */
package ru.melritra.common.bluetooth.mappers

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothBaseResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlHistoryEndResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlHistoryResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlStateResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlUcrResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceManufactureResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothGetModemModeResponse
import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.utils.getUShortLE

class BluetoothResponseMapper(
    val additionalTelemetryType: AdditionalTelemetryType
): Mapper<ByteArray, BluetoothBaseResponse?> {

    private val pcBaseMapper = BluetoothPCBaseResponseMapper()

    override fun transform(data: ByteArray): BluetoothBaseResponse? {
        if(data.size < 6) return null
        val answer = data.copyOfRange(4, 6).getUShortLE()
        // Eight bytes cover the six header bytes plus the checksum. At exactly 8 bytes the command
        // range is empty, so command[0] throws and the catch returns null.
        if(data.size < 8) return null
        val checksum = data.copyOfRange(data.size - 2, data.size).getUShortLE()

        val gen = data[3].toInt() and 0xFF

        val command = data.copyOfRange(6, data.size - 2)

        return try {
            when (gen) {
                129 -> {
                    val stateByteData = command[0]
                    val state = stateByteData.toInt() and 0xFF
                    val byteState = state.toByte()
                    if (byteState == 1.toByte()) {
                        // Only the state and history responses receive additionalTelemetryType.
                        BluetoothControlStateResponse(command, gen, answer, checksum, additionalTelemetryType)
                    } else if (byteState == 4.toByte()) {
                        BluetoothControlUcrResponse(command, gen, answer, checksum)
                    } else if ((byteState == 3.toByte() || byteState == 2.toByte())) {
                        BluetoothControlHistoryResponse(command, gen, answer, checksum, additionalTelemetryType)
                    } else if (byteState == 0.toByte()) {
                        BluetoothControlHistoryEndResponse(gen, answer, checksum)
                    } else if (byteState == 5.toByte()) {
                        // The full frame, not command, is passed because the delegate reads gen,
                        // answer and checksum again and finds its type byte at command[5].
                        pcBaseMapper.transform(data)
                    } else {
                        null
                    }
                }
                153 -> BluetoothDeviceManufactureResponse(command, gen, answer, checksum)
                151 -> BluetoothGetModemModeResponse(command, gen, answer, checksum)
                else -> {
                    null
                }
            }
        } catch (ex: IndexOutOfBoundsException) {
            // An IndexOutOfBoundsException from indexing command, from pcBaseMapper or from
            // building a response becomes null instead of propagating.
            null
        }
    }
}
