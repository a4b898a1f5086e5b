/*
 * Deletes a device by numeric id through DeviceRepository.delete and returns its Response as is.
 */
package ru.melritra.common.domain.usecase.devices.delete

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest

/**
 * Any id passes validate, zero and negative ones included.
 */
data class DeleteDeviceRequest(val id: Long) : BaseRequest {
    override fun validate() = true
}

class DeleteDeviceUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: DeleteDeviceRequest): Response<Unit> = repository.delete(request.id)
}
