/*
 * Stores a status as the device's last one through the repository, returning its Boolean Response
 * unchanged.
 */
package ru.melritra.common.domain.usecase.devices.updates.last

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * Carries no device id; the repository receives only the status itself.
 */
data class SaveLastDeviceStatusRequest(val status: AlarmStatus) : BaseRequest {
    override fun validate() = true
}

class SaveLastDeviceStatusUseCase(private val repository: DeviceRepository) {
    /**
     * Not suspend, so it runs directly on the caller's thread.
     */
    fun execute(request: SaveLastDeviceStatusRequest): Response<Boolean> = repository.saveLastDeviseStatus(request.status)
}
