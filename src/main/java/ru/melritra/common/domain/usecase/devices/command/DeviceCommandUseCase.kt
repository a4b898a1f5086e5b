/*
 * Maps a domain command request to the repository's command call, turning the optional domain
 * Params into the network layer's ApiSendCommandRequest.Params.
 */
package ru.melritra.common.domain.usecase.devices.command

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.domain.base.BaseRequest

data class DeviceCommandRequest(val deviceId: Long, val command: Int, val params: Params? = null) : BaseRequest {
    /**
     * climateTemp may be null even when Params is given; it is copied as is.
     */
    data class Params(val climateTemp: Int?)

    override fun validate() = true
}

/** Sends a command (arm, disarm, engine start, ...) to a device. */
class DeviceCommandUseCase(private val repository: DeviceRepository) {
    /**
     * With null params no network Params is created and null reaches the repository; otherwise
     * climateTemp is wrapped unchanged.
     */
    suspend fun execute(request: DeviceCommandRequest): Response<Unit> = repository.command(
        request.deviceId, request.command, request.params?.let { ApiSendCommandRequest.Params(it.climateTemp) },
    )
}
