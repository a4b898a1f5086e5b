/*
 * Passes a Bluetooth device's id, display name, Bluetooth name and address unchanged to
 * DeviceRepository.addBluetoothDevice and returns its Response.
 */
package ru.melritra.common.domain.usecase.devices.add

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest

/**
 * validate returns true, so empty names or addresses are not rejected here.
 */
data class AddBluetoothDeviceRequest(val id: Long, val name: String, val bluetoothName: String, val bluetoothAddress: String) : BaseRequest {
    override fun validate() = true
}

/** Adds (or renames) a Bluetooth alarm in the phone's list. */
class AddBluetoothDeviceUseCase(private val repository: DeviceRepository) {
    /**
     * Any failure comes back in the repository's Response; nothing is caught or mapped here.
     */
    suspend fun execute(request: AddBluetoothDeviceRequest): Response<Unit> =
        repository.addBluetoothDevice(request.id, request.name, request.bluetoothName, request.bluetoothAddress)
}
