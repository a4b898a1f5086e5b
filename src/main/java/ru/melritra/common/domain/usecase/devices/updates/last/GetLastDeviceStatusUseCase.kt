package ru.melritra.common.domain.usecase.devices.updates.last

import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AlarmStatus

data class GetLastDeviceStatusRequest(val deviceId: Long) : BaseRequest {
    override fun validate() = true
}

/** The last status cached for a device. */
class GetLastDeviceStatusUseCase(private val repository: DeviceRepository) {

    /** For the dagger-android injectors, which build it without arguments. */
    constructor() : this(KodeinInjector.direct().instance())

    fun execute(request: GetLastDeviceStatusRequest): Response<AlarmStatus?> = repository.getLastDeviseStatus(request.deviceId)
}
