package ru.melritra.common.bluetooth.entity.bluetooth.response

import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceState
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

/** The unit's current state: a record laid out as a history record, with kind 1 in byte 0. */
class BluetoothControlStateResponse(
    data: ByteArray,
    gen: Int,
    answer: Int,
    checksum: Int,
    additionalTelemetryType: AdditionalTelemetryType,
) : BluetoothBaseResponseWrapper<BluetoothDeviceState>(gen, answer, checksum) {
    init {
        setPayload(BluetoothControlHistoryResponse(data, gen, answer, checksum, additionalTelemetryType).payload)
    }
}
