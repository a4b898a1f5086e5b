/*
 * Keeps alarm devices by combining network calls with JSON strings in local storage. Network
 * methods pass a Response.Error through unchanged and turn success into Unit or mapped domain
 * values. list() fetches the device list and a status update at the same time, merges online,
 * moving and balance into the mapped devices, and caches the result under "DEVICES_KEY", which
 * cachedList reads back. updates() stores each returned status under "LAST_STATUS_KEY_" plus its
 * stats key; getLastDeviseStatus and the bluetooth status methods read and write that same key
 * family. Bluetooth devices are kept under "BT_DEVICES_KEY" as a JSON list that each add or remove
 * reads, changes and writes back whole.
 */
package ru.melritra.common.data.repository.device

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.device.DeviceMapper
import ru.melritra.common.data.mappers.updates.AlarmStatusMapper
import ru.melritra.common.data.mappers.updates.UpdatesResponseMapper
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceAddRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceDeleteRequest
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.data.source.network.entity.device.ApiDevicesListRequest
import ru.melritra.common.data.source.network.entity.updates.ApiAliveRequest
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse

/**
 * appStorage.currentDevice is shared with callers: refreshCurrent and updateName replace it with
 * the copy from a fresh list().
 */
class DeviceRepositoryImpl(
    private val networkDataSource: ProponNetworkDataSource,
    private val localDataSource: LocalDataSource,
    private val appStorage: AppStorage
) : DeviceRepository {

    /**
     * One mapper is reused by every list() call, while updates() builds its mappers per call
     * because they depend on the telemetry type.
     */
    private val deviceMapper = DeviceMapper()

    override suspend fun add(
        number: String,
        code: String,
        imei: String
    ): Response<Unit> {
        // The number goes in as login, the code as password and the imei as name.
        val response = networkDataSource.registerDevice(
            request = ApiDeviceAddRequest(
                login = number,
                password = code,
                name = imei
            )
        )

        return when (response) {
            is Response.Error -> response
            is Response.Success -> Response.Success(Unit)
        }
    }

    /**
     * Both requests start inside coroutineScope, so neither waits for the other, and the scope
     * does not return until both have finished.
     */
    override suspend fun list(): Response<List<AlarmDevice>> = coroutineScope {

        @Suppress("DeferredResultUnused")
        val devicesJob = async { networkDataSource.devicesList(ApiDevicesListRequest()) }

        @Suppress("DeferredResultUnused")
        val updatesJob = async { updates(-1L, AdditionalTelemetryType.NONE, false) }

        // Both results are awaited before either is checked, so a device-list error still waits
        // for the updates call to finish.
        val awaitG = devicesJob.await()
        val awaitU = updatesJob.await()

        // Only the device list decides success; a failed updates call just leaves online, moving
        // and balance as the mapper set them.
        when (awaitG) {
            is Response.Success -> {

                val innerListStat = awaitG.data.map {
                    deviceMapper.transform(it)
                }

                when (awaitU) {
                    is Response.Success -> {

                        val status = awaitU.data.status
                        if (status != null) {

                            // Each status entry is matched to a device by id; entries with no
                            // match are ignored, and if two devices share an id only the first is
                            // updated.
                            status.forEach { dev ->
                                val d = innerListStat.firstOrNull {
                                    it.id == dev.key
                                }
                                if (d != null) {
                                    // A missing online or moving flag becomes false rather than
                                    // keeping the mapped value.
                                    d.online = dev.value.online ?: false
                                    d.moving = dev.value.moving ?: false
                                    // activeSim 0 picks balance1; any other value, including 1 or
                                    // null, picks balance2.
                                    if (dev.value.activeSim == 0) {
                                        d.balance = dev.value.balance1
                                    } else {
                                        d.balance = dev.value.balance2
                                    }
                                }
                            }

                        }
                    }

                    is Response.Error -> {
                        // without statuses the devices are kept as mapped
                    }
                }

                // The cache is written only when the device list succeeded, so an error leaves the
                // previous cached list in place.
                localDataSource.setStringValue("DEVICES_KEY",JsonProvider.jsonParser.encodeToString(innerListStat))

                return@coroutineScope Response.Success(innerListStat)
            }

            is Response.Error -> return@coroutineScope awaitG
        }
    }

    /**
     * A missing or empty value gives an empty list; decoding is not wrapped in try, so malformed
     * JSON throws here.
     */
    override fun cachedList(): Response<List<AlarmDevice>> {
        val c: String? = localDataSource.getStringValue("DEVICES_KEY")
        return Response.Success(if (c.isNullOrEmpty()) emptyList() else JsonProvider.jsonParser.decodeFromString(c))
    }

    override suspend fun refreshCurrent(): Response<AlarmDevice> {
        // Without a current device this returns an error before any network call.
        if (appStorage.currentDevice == null) return Response.Error()

        // The full list() runs, so the device cache and status cache are rewritten as well.
        val response = list()

        if (response is Response.Success) {
            // If the current device is no longer listed, the call fails and appStorage keeps the
            // old device.
            val current = response.data.firstOrNull {
                it.id == appStorage.currentDevice?.id
            } ?: return Response.Error()

            appStorage.currentDevice = current
            return Response.Success(current)
        }

        // A failed list() comes back as a bare Response.Error(), without the original code or
        // message.
        return Response.Error()
    }

    override suspend fun updateName(id: Long, name: String): Response<Unit> {
        val apiDevicePutProfileRequest = ApiDeviceProfilePutRequest(
            id = id,
            name = name
        )

        val response = networkDataSource.pudDeviceProfile(
            request = apiDevicePutProfileRequest,
        )

        // Only a failed rename returns an error; if the later list() fails, the result is still
        // success.
        if (response is Response.Error) return response

        val list = list()
        if (list is Response.Success) {
            val current = list.data.firstOrNull {
                it.id == id
            }
            if (current != null) {
                // The renamed device becomes currentDevice whichever device was current before.
                appStorage.currentDevice = current
            }
        }

        return Response.Success(Unit)
    }

    override suspend fun command(
        id: Long,
        cmd: Int,
        params: ApiSendCommandRequest.Params?
    ): Response<Unit> {
        val response = networkDataSource.deviceCommand(
            request = ApiSendCommandRequest(
                deviceId = id,
                command = cmd,
                params = params
            )
        )

        return when (response) {
            is Response.Error -> response
            is Response.Success -> Response.Success(Unit)
        }
    }

    override suspend fun delete(id: Long): Response<Unit> {

        return when (val response = networkDataSource.deleteDevice(request = ApiDeviceDeleteRequest(id))) {

            is Response.Error -> response
            is Response.Success -> {

                // The status is lowercased first, so "OK" and "ok" both count as success.
                val status = response.data.status?.lowercase()
                // Not-ok becomes an error only when action_result has an entry for this id; a null
                // status, or status "error" with no entry for the id, still returns success.
                if (status != "ok") {
                    val actionResult = response.data.action_result
                    if (actionResult != null) {
                        if (actionResult.containsKey(id)) {
                            // The error uses code -1 and the server's text for this id as its
                            // message.
                            return Response.Error(code = -1, message = actionResult[id])
                        }
                    }
                }

                Response.Success(Unit)
            }

        }

    }

    override suspend fun updates(
        alarmDeviceId: Long,
        additionalTelemetryType: AdditionalTelemetryType,
        compactResponseType: Boolean
    ): Response<UpdatesResponse> {

        val updatesResponseMapper = UpdatesResponseMapper(additionalTelemetryType)
        val alarmStatusMapper = AlarmStatusMapper(additionalTelemetryType)

        // compactResponseType is sent as ignoreCheckInternetConnection.
        val response = networkDataSource.updates(
            request = ApiUpdatesRequest(
                alarmDeviceId,
                ignoreCheckInternetConnection = compactResponseType
            )
        )

        return when (response) {
            is Response.Error -> response
            is Response.Success -> {

                val stats = response.data.stats
                if (stats != null) {

                    // Each stats entry is cached separately and null values are skipped; statuses
                    // stored earlier under other keys stay untouched.
                    for (key in stats.keys) {

                        val value = stats[key]

                        if (value != null) {
                            // For example, stats key 42 is stored under "LAST_STATUS_KEY_42", the
                            // key getLastDeviseStatus(42) reads.
                            val lastStatus = "LAST_STATUS_KEY_${key}"

                            val alarmStatus = alarmStatusMapper.transform(value)

                            localDataSource.setStringValue(lastStatus,JsonProvider.jsonParser.encodeToString(alarmStatus))

                        }

                    }
                }

                // The response is mapped only after every status has been cached.
                Response.Success(updatesResponseMapper.transform(response.data))
            }

        }

    }

    /**
     * This always returns Success; a missing, empty or undecodable value gives null.
     */
    override fun getLastDeviseStatus(id: Long): Response<AlarmStatus?> {

        val lastStatus = "LAST_STATUS_KEY_$id"
        val c: String? = localDataSource.getStringValue(lastStatus)

        var res:AlarmStatus? = null
        try {
            res = if (c.isNullOrEmpty()) null else JsonProvider.jsonParser.decodeFromString(c)
        } catch (e:Exception){
            // an unreadable cached status counts as missing
        }
        return Response.Success(res)
    }

    override fun saveLastDeviseStatus(status: AlarmStatus): Response<Boolean> {

        // The key comes from status.deviceId, so saving a status replaces any earlier one for that
        // device.
        val lastStatus = "LAST_STATUS_KEY_${status.deviceId}"

        localDataSource.setStringValue(lastStatus,JsonProvider.jsonParser.encodeToString(status))

        return Response.Success(true)
    }


    override suspend fun alive(): Response<Unit> {

        return when (val response = networkDataSource.alive(ApiAliveRequest())) {
            is Response.Error -> response
            is Response.Success -> Response.Success(Unit)
        }
    }


    /**
     * sn becomes the device id, mac the bluetoothName and btAddress the bluetoothAddress.
     */
    override suspend fun addBluetoothDevice(sn: Long, name: String, mac: String,btAddress:String) :Response<Unit>{
        val c: String? = localDataSource.getStringValue("BT_DEVICES_KEY")

        val jsonParser = JsonProvider.jsonParser

        val cl: List<AlarmDevice> = if (c.isNullOrEmpty()) emptyList() else jsonParser.decodeFromString(c)

        val nDev = AlarmDevice(
            id = sn,
            name = name,
            isBluetoothDevice = true,
            withoutGsm = true,
            bluetoothName = mac,
            bluetoothAddress = btAddress
        )

        // a device with the same bluetooth address is replaced
        val sList = cl.filter {
            // Filtering by address first means re-adding a known address replaces the old entry
            // and moves it to the end of the list.
            it.bluetoothAddress != btAddress
        }.toMutableList()

        sList.add(nDev)

        // The whole list is written back, not just the new device.
        localDataSource.setStringValue("BT_DEVICES_KEY",jsonParser.encodeToString(sList))

        return Response.Success(Unit)

    }

    override  fun bluetoothCachedList():  Response<List<AlarmDevice>> {
        val c: String? = localDataSource.getStringValue("BT_DEVICES_KEY")
        // Like cachedList, this gives an empty list for a missing value and throws on malformed
        // JSON.
        return Response.Success(if (c.isNullOrEmpty()) emptyList() else JsonProvider.jsonParser.decodeFromString(c))
    }

    override suspend fun removeBluetoothDevice(sn: String): Response<Unit> {
        val c: String? = localDataSource.getStringValue("BT_DEVICES_KEY")
        val cl: List<AlarmDevice> = if (c.isNullOrEmpty()) emptyList() else JsonProvider.jsonParser.decodeFromString(c)

        val sList = cl.filter {
            // sn is compared with bluetoothAddress, not with id; an unknown address writes back
            // the list unchanged, and the device's cached status is kept.
            it.bluetoothAddress != sn
        }.toMutableList()


        localDataSource.setStringValue("BT_DEVICES_KEY",JsonProvider.jsonParser.encodeToString(sList))

        return Response.Success(Unit)
    }

    override fun getLastBluetoothDeviseStatus(deviceAddress: String): Response<AlarmStatus?> {

        // The address-based key shares the LAST_STATUS_KEY_ prefix with the id-based keys used for
        // network devices.
        val lastStatus = "LAST_STATUS_KEY_$deviceAddress"
        val c: String? = localDataSource.getStringValue(lastStatus)

        var res:AlarmStatus? = null
        try {
            // Decoding as a nullable type means a stored JSON null also gives null.
            res = if (c.isNullOrEmpty()) null else JsonProvider.jsonParser.decodeFromString<AlarmStatus?>(c)
        } catch (e:Exception){
            // an unreadable cached status counts as missing
        }
        return Response.Success(res)
    }

    override fun saveLastBluetoothDeviseStatus(deviceAddress: String,status: AlarmStatus): Response<Boolean> {
        // Saving again under the same address replaces the earlier status.
        val lastStatus = "LAST_STATUS_KEY_${deviceAddress}"
        localDataSource.setStringValue(lastStatus,JsonProvider.jsonParser.encodeToString(status))

        return Response.Success(true)
    }
}
