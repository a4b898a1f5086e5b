/*
 * Stores a status as the last one for a Bluetooth address through the repository, returning its
 * Boolean Response unchanged.
 */
package ru.melritra.common.domain.usecase.devices.updates.last

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * Any address and status pass validate; nothing is checked here.
 */
data class SaveLastBluetoothDeviceStatusRequest(val address: String, val status: AlarmStatus) : BaseRequest {
    override fun validate() = true
}

class SaveLastBluetoothDeviceStatusUseCase(private val repository: DeviceRepository) {
    /**
     * Not suspend: the repository call runs on the caller's thread, and its Response is returned
     * as is.
     */
    fun execute(request: SaveLastBluetoothDeviceStatusRequest): Response<Boolean> =
        repository.saveLastBluetoothDeviseStatus(request.address, request.status)
}
