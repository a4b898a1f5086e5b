/*
 * Converts a device history response into a DeviceEvent for BaseHandler by copying the status
 * fields of its BluetoothDeviceState.
 */
package ru.melritra.common.bluetooth.handlers.device

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlHistoryResponse
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceState
import ru.melritra.common.bluetooth.handlers.BaseHandler
import ru.melritra.common.domain.entity.events.DeviceEvent

/**
 * R is nullable, so send(null) reaches execute as null and yields Response.Error without map being
 * called.
 */
class BluetoothDeviceHistoryHandler :
    BaseHandler<DeviceEvent, BluetoothControlHistoryResponse?>() {

    override suspend fun map(response: BluetoothControlHistoryResponse?): DeviceEvent? {
        // A null response or a null payload yields null. A payload of another type throws
        // ClassCastException, which execute catches and returns as Response.Error.
        val deviceState = response?.payload as BluetoothDeviceState? ?: return null

        // The id is fixed at -1 and a missing creation time becomes 0. Every other field is copied
        // unchanged.
        return DeviceEvent(
            id = -1L,
            created = deviceState.status.created ?: 0L,
            latitude = deviceState.status.latitude,
            longitude = deviceState.status.longitude,
            deviceId = deviceState.status.deviceId,
            deviceState = deviceState.status.deviceState,
            eventId1 = deviceState.eventId1,
            eventId2 = deviceState.eventId2,
            voltage = deviceState.status.voltage,
            fuel = deviceState.status.fuel,
            gsmLevel = deviceState.status.gsmLevel,
            outTemp = deviceState.status.outTemp,
            internalTemp = deviceState.status.internalTemp,
            engineTemp = deviceState.status.engineTemp,
            additionalTelemetry = deviceState.status.additionalTelemetry,
        )
    }

}
