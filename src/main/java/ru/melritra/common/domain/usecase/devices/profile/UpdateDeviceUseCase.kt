/*
 * Sends a new name for a device id to DeviceRepository.updateName and returns its Response
 * unchanged.
 */
package ru.melritra.common.domain.usecase.devices.profile

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest

/**
 * validate returns true, so a blank name is passed through as is.
 */
data class UpdateDeviceRequest(val id: Long, val name: String) : BaseRequest {
    override fun validate() = true
}

/** Renames a device on the server. */
class UpdateDeviceUseCase(private val repository: DeviceRepository) {
    /**
     * The id and name go to the repository exactly as given.
     */
    suspend fun execute(request: UpdateDeviceRequest): Response<Unit> = repository.updateName(request.id, request.name)
}
