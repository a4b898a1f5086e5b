/*
 * Returns DeviceRepository.bluetoothCachedList unchanged; the request carries no data.
 */
package ru.melritra.common.domain.usecase.devices.list

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.usecase.EmptyRequest

/** The Bluetooth alarms the user added on this phone. */
class BluetoothDevicesListFromCacheUseCase(private val repository: DeviceRepository) {
    /**
     * Not suspend, unlike DevicesListUseCase, so it can be called outside a coroutine; the request
     * argument is unused.
     */
    fun execute(request: EmptyRequest): Response<List<AlarmDevice>> = repository.bluetoothCachedList()
}
