package ru.melritra.common.domain.usecase.devices.updates.send

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

data class UpdatesRequest(
    val deviceId: Long,
    val additionalTelemetryType: AdditionalTelemetryType,
    val compactResponseType: Boolean,
) : BaseRequest {
    override fun validate() = true
}

/** Asks the server for the devices' fresh state; the repository keeps each status as the device's last one. */
class UpdatesUseCase @JvmOverloads constructor(
    private val repository: DeviceRepository = KodeinInjector.direct().instance(),
) {
    suspend fun execute(request: UpdatesRequest): Response<UpdatesResponse> =
        repository.updates(request.deviceId, request.additionalTelemetryType, request.compactResponseType)
}
