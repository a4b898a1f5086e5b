package ru.melritra.common.domain.usecase.devices.register

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest

data class RegisterDeviceRequest(val login: String, val password: String, val name: String) : BaseRequest {
    override fun validate() = true
}

/** Adds an alarm to the user's account by its login and password. */
class RegisterDeviceUseCase(private val repository: DeviceRepository) {
    suspend fun execute(request: RegisterDeviceRequest): Response<Unit> = repository.add(request.login, request.password, request.name)
}
