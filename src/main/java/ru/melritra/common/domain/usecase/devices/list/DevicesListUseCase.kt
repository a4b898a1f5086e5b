package ru.melritra.common.domain.usecase.devices.list

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.usecase.EmptyRequest

/** The user's devices from the server, merged with their statuses. */
class DevicesListUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: EmptyRequest): Response<List<AlarmDevice>> = repository.list()
}
