package ru.melritra.common.domain.usecase.devices.updates.alive

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.usecase.EmptyRequest

/** Tells the server the app is open, so it keeps pushing live updates. */
class AliveUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: EmptyRequest): Response<Unit> = repository.alive()
}
