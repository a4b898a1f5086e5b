/*
 * Groups the device operations behind one interface, and each returns a Response. It covers the
 * server list, local caches, commands, status polling and the Bluetooth devices, which are kept
 * apart by address.
 */
package ru.melritra.common.data.repository.device

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse

/** The user's devices: the server list, the cached lists, commands and last statuses. */
interface DeviceRepository {
    suspend fun add(number: String, code: String, imei: String ): Response<Unit>
    suspend fun list(): Response<List<AlarmDevice>>
    /**
     * This call is not suspending, like the other cache and last-status calls, so it can be called
     * outside a coroutine.
     */
    fun cachedList(): Response<List<AlarmDevice>>
    suspend fun refreshCurrent(): Response<AlarmDevice>
    suspend fun updateName(id: Long, name: String): Response<Unit>
    suspend fun command(id: Long, cmd: Int, params: ApiSendCommandRequest.Params? ): Response<Unit>
    suspend fun delete(id: Long): Response<Unit>
    /**
     * additionalTelemetryType matches the argument of UpdatesResponseMapper, whose output type
     * UpdatesResponse is what this call returns.
     */
    suspend fun updates(alarmDeviceId: Long, additionalTelemetryType: AdditionalTelemetryType, compactResponseType: Boolean ): Response<UpdatesResponse>
    fun getLastDeviseStatus(id: Long): Response<AlarmStatus?>
    fun saveLastDeviseStatus(status: AlarmStatus): Response<Boolean>
    suspend fun alive(): Response<Unit>
    suspend fun addBluetoothDevice(sn: Long, name: String, mac: String,btAddress:String) :Response<Unit>
    fun bluetoothCachedList(): Response<List<AlarmDevice>>
    suspend fun removeBluetoothDevice(sn: String): Response<Unit>
    /**
     * Bluetooth statuses are keyed by a device address string, while network statuses are keyed by
     * a Long id.
     */
    fun getLastBluetoothDeviseStatus(deviceAddress: String): Response<AlarmStatus?>
    fun saveLastBluetoothDeviseStatus(deviceAddress: String,status: AlarmStatus): Response<Boolean>
}
