package ru.melritra.common.domain.usecase.devices.updates.send

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

/** ts -1 asks for every device's current status. */
data class UpdatesRequest(
    val ts: Long,
    val additionalTelemetryType: AdditionalTelemetryType,
    val ignoreCheckInternetConnection: Boolean,
) : BaseRequest {
    override fun validate() = true
}

/** Fetches the devices' statuses (and caches each as its last status), e.g. for the widgets. */
class UpdatesUseCase(private val repository: DeviceRepository = KodeinInjector.direct().instance()) {
    suspend fun execute(request: UpdatesRequest): Response<UpdatesResponse> =
        repository.updates(request.ts, request.additionalTelemetryType, request.ignoreCheckInternetConnection)
}
