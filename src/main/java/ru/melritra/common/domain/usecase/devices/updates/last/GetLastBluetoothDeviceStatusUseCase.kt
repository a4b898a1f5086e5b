/*
 * Looks up a Bluetooth alarm's last cached status by address through the repository and returns
 * the repository's Response unchanged.
 */
package ru.melritra.common.domain.usecase.devices.updates.last

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.base.BaseRequest
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * validate returns true, so an empty address still reaches the repository.
 */
data class GetLastBluetoothDeviceStatusRequest(val address: String) : BaseRequest {
    override fun validate() = true
}

/** The last status cached for a Bluetooth alarm, by its address. */
class GetLastBluetoothDeviceStatusUseCase(private val repository: DeviceRepository) {
    /**
     * The result type lets a Success carry null, so callers must check both the Response and the
     * status inside it.
     */
    fun execute(request: GetLastBluetoothDeviceStatusRequest): Response<AlarmStatus?> = repository.getLastBluetoothDeviseStatus(request.address)
}
