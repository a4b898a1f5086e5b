package ru.melritra.common.domain.usecase.devices.current

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.usecase.EmptyRequest

/** Reloads the current device from the server and stores it. */
class DeviceRefreshCurrentUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: EmptyRequest): Response<AlarmDevice> = repository.refreshCurrent()
}
