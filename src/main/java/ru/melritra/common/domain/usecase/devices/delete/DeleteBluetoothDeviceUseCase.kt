/*
 * Removes a Bluetooth device by its address through the repository and returns the repository's
 * Response unchanged.
 */
package ru.melritra.common.domain.usecase.devices.delete

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest

data class DeleteBluetoothDeviceRequest(val bluetoothAddress: String) : BaseRequest {
    override fun validate() = true
}

/**
 * Keyed by Bluetooth address, whereas DeleteDeviceUseCase takes a numeric id.
 */
class DeleteBluetoothDeviceUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: DeleteBluetoothDeviceRequest): Response<Unit> = repository.removeBluetoothDevice(request.bluetoothAddress)
}
