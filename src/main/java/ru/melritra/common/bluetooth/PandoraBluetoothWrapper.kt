/*
 * Sends requests to a connected device and routes its replies. Raw incoming bytes become typed
 * responses, and each one goes to the handler for its kind of request. Each suspend method checks
 * the connection, stores a new handler in its field, sends the request packets and calls that
 * handler's execute with a timeout. It then narrows Success data to the expected type and returns
 * null, false or an empty list otherwise. The handler fields, the response mapper and the state
 * listener are shared state: methods replace the fields, incoming data reads them, and a
 * disconnect cancels every handler.
 */
package ru.melritra.common.bluetooth

import android.app.Application
import kotlinx.coroutines.delay
import ru.melritra.common.base.Response
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothCommandRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothDisableProgramModeRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothEnableProgramModeRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothGetDeviceManufactureRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothGetModemModeRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothPCBaseRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothSettingsSaveRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothSyncTimeRequest
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothBaseResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlHistoryEndResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlHistoryResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlStateResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlUcrResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceBaseManufactureResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceManufactureResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceModemMode
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothGetModemModeResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableInitResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableResultResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableDataResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableInfoResponse
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceBaseManufacture
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceManufacture
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceState
import ru.melritra.common.bluetooth.handlers.device.BluetoothBaseManufactureHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothControlHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothDeviceHistoryHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothManufactureHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothModemModeHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothPcBaseReadSettingsHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothPcBaseSaveSettingsHandler
import ru.melritra.common.bluetooth.handlers.device.BluetoothProgramModeHandler
import ru.melritra.common.bluetooth.mappers.BluetoothResponseMapper
import ru.melritra.common.bluetooth.mappers.BluetoothSettingsBytesToSettingsMapper
import ru.melritra.common.bluetooth.mappers.BluetoothSettingsToBytesMapper
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

open class PandoraBluetoothWrapper(application: Application?): BluetoothWrapper(application) {

    /**
     * Starts with AdditionalTelemetryType.BASE and is swapped by setAdditionalTelemetryType, which
     * changes how later incoming bytes are parsed.
     */
    private var _bluetoothResponseMapper: BluetoothResponseMapper = BluetoothResponseMapper(AdditionalTelemetryType.BASE)
    /**
     * Each handler field holds the handler of the latest request of its kind; didReceivedRawData
     * sends replies only to the handler present when the bytes arrive, and a null field drops that
     * reply.
     */
    private var _controlHandler: BluetoothControlHandler? = null
    private var _historyHandler: BluetoothDeviceHistoryHandler? = null
    private var _manufactureHandler: BluetoothManufactureHandler? = null
    private var _baseManufactureHandler: BluetoothBaseManufactureHandler? = null
    private var _bluetoothPcBaseReadSettingsHandler: BluetoothPcBaseReadSettingsHandler? = null
    private var _bluetoothPcBaseSaveSettingsHandler: BluetoothPcBaseSaveSettingsHandler? = null
    private var _bluetoothProgramModeHandler: BluetoothProgramModeHandler? = null
    private var _bluetoothModemModeHandler: BluetoothModemModeHandler? = null
    /**
     * Gets the payload of every control state response that carries one, whether or not program
     * mode was requested.
     */
    private var _stateChangeDelegate : ((BluetoothDeviceState) -> Unit)? = null


    /**
     * Cancels each handler that is set before the base class handles the disconnect, so none is
     * left attached to the old connection.
     */
    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        _controlHandler?.cancel()
        _historyHandler?.cancel()
        _manufactureHandler?.cancel()
        _baseManufactureHandler?.cancel()
        _bluetoothPcBaseReadSettingsHandler?.cancel()
        _bluetoothPcBaseSaveSettingsHandler?.cancel()
        _bluetoothProgramModeHandler?.cancel()
        _bluetoothModemModeHandler?.cancel()

        super.didDisconnect(bluetoothPeripheral)
    }

    /**
     * A null mapper result or a response type not listed here matches no branch and is ignored.
     */
    override fun didReceivedRawData(data: ByteArray) {
        val message: BluetoothBaseResponse? = _bluetoothResponseMapper.transform(data)
        when (message) {
            is BluetoothControlStateResponse -> {
                // A control state response goes both to the program mode handler and, when its
                // payload is non-null, to the state listener.
                _bluetoothProgramModeHandler?.send(message)
                message.payload?.also { responce ->
                    _stateChangeDelegate?.invoke(responce)
                }
            }
            is BluetoothControlHistoryResponse -> _historyHandler?.send(message)
            is BluetoothControlHistoryEndResponse -> _historyHandler?.send(null)
            is BluetoothControlUcrResponse -> _controlHandler?.send(message)
            is BluetoothDeviceManufactureResponse -> _manufactureHandler?.send(message)
            is BluetoothDeviceBaseManufactureResponse -> _baseManufactureHandler?.send(message)
            is BluetoothPCBaseTableInfoResponse -> _bluetoothPcBaseReadSettingsHandler?.send(message)
            is BluetoothPCBaseTableDataResponse -> _bluetoothPcBaseReadSettingsHandler?.send(message)
            is BluetoothGetModemModeResponse -> _bluetoothModemModeHandler?.send(message)
            is BluetoothPCBaseSaveTableInitResponse -> _bluetoothPcBaseSaveSettingsHandler?.send(message)
            is BluetoothPCBaseSaveTableResultResponse -> _bluetoothPcBaseSaveSettingsHandler?.send(message)

        }

    }

    /**
     * Sends the request without a handler, so no reply is awaited and nothing reports success.
     */
    fun disableProgramMode() {
        if (!isConnectedToDevice()) return
        sendData(BluetoothDisableProgramModeRequest().packages)
    }

    suspend fun enableProgramMode(pinCode: List<Int>, timeout: Long): Boolean {
        if (!isConnectedToDevice()) return false

        // The handler receives sendData so it can send packets of its own; it is stored before the
        // request goes out so the reply can reach it.
        val handler = BluetoothProgramModeHandler({ sendData(it) })
        _bluetoothProgramModeHandler = handler
        sendData(BluetoothEnableProgramModeRequest(pinCode).packages)

        val result = handler.execute(timeout)
        // True only when execute returns a Success whose data is a Boolean true; an error, a
        // timeout result or any other data gives false.
        return (result as? Response.Success<*>)?.data as? Boolean ?: false
    }

    /**
     * Returns the Int carried by a Success, or null when disconnected, on error or for data of any
     * other type.
     */
    suspend fun executeCommand(command: Int, timeout: Long): Int? {
        if (!isConnectedToDevice()) return null
        // The previous control handler is cancelled before it is replaced; the modem and
        // manufacture reads below replace their handlers without cancelling them.
        _controlHandler?.cancel()
        _controlHandler = BluetoothControlHandler()

        sendData(BluetoothCommandRequest(command).packages)
        val result = _controlHandler?.execute(timeout)

        return (result as? Response.Success<*>)?.data as? Int
    }

    suspend fun getBluetoothModemMode(timeout: Long): BluetoothDeviceModemMode? {
        if (!isConnectedToDevice()) return null
        val handler = BluetoothModemModeHandler()
        _bluetoothModemModeHandler = handler
        sendData(BluetoothGetModemModeRequest().packages)
        val result = handler.execute(timeout)

        return (result as? Response.Success<*>)?.data as? BluetoothDeviceModemMode
    }

    suspend fun readBaseDeviceManufacture(timeout: Long): BluetoothDeviceBaseManufacture? {
        if (!isConnectedToDevice()) return null
        val handler = BluetoothBaseManufactureHandler()
        _baseManufactureHandler = handler
        // Code 18 is passed as it stands to BluetoothPCBaseRequest; the reply arrives as
        // BluetoothDeviceBaseManufactureResponse.
        sendData(BluetoothPCBaseRequest(18).packages)
        val result = handler.execute(timeout)

        return (result as? Response.Success<*>)?.data as? BluetoothDeviceBaseManufacture
    }

    suspend fun readBluetoothDeviceManufacture(timeout: Long): BluetoothDeviceManufacture? {
        if (!isConnectedToDevice()) return null
        val handler = BluetoothManufactureHandler()
        _manufactureHandler = handler
        sendData(BluetoothGetDeviceManufactureRequest().packages)
        val result = handler.execute(timeout)

        return (result as? Response.Success<*>)?.data as? BluetoothDeviceManufacture
    }

    /**
     * Reads up to count entries, one request per entry, with a new handler per round. With count 3
     * and needPrefix true, fetchedCount starts at 1 for the prefix. The loop then reads one entry
     * (count 2) and a second (count 3) and stops, giving at most 3 entries. With count 0 and no
     * prefix it returns an empty list at once.
     */
    suspend fun readHistory(count: Int, needPrefix: Boolean, timeout: Long): List<Any> {
        if (!isConnectedToDevice()) return listOf()

        val result = mutableListOf<Any>()

        _historyHandler?.cancel()
        _historyHandler = BluetoothDeviceHistoryHandler()

        var fetchedCount = if (needPrefix) 1 else 0

        // In the prefix step, an Error or a Success without data discards everything and returns
        // an empty list.
        if (needPrefix) {
            delay(1)
            sendData(BluetoothCommandRequest(254).packages)
            delay(1)

            when (val res = _historyHandler?.execute(timeout)) {
                is Response.Success<*> -> {
                    val prefix = res.data ?: return emptyList()
                    result.add(prefix)
                }
                is Response.Error -> return listOf()
                // A null result adds nothing, but the prefix still counts toward fetchedCount.
                null -> {}
            }
        }

        // Stops when the prefix alone reaches count; this also ensures the do-while loop below
        // starts with fetchedCount below count.
        if (fetchedCount >= count) return result

        // The prefix handler is replaced, so the first entry reply goes to a handler not used for
        // the prefix.
        _historyHandler = BluetoothDeviceHistoryHandler()

        delay(1)

        do {
            sendData(BluetoothCommandRequest(253).packages)
            delay(1)

            when (val res = _historyHandler?.execute(timeout)) {
                is Response.Success<*> -> {
                    // A Success with null data ends the loop and keeps the entries read so far;
                    // the end-of-history response leads here, since it sends null to this handler.
                    val item = res.data ?: break
                    result.add(item)
                }
                is Response.Error -> return result
                null -> {}
            }

            delay(50)
            // Counts rounds rather than added entries, so a round that returns null still uses up
            // one of the count.
            fetchedCount++

            if (fetchedCount >= count) break

            // The next request gets a fresh handler; the last round skips this because of the
            // break above.
            _historyHandler = BluetoothDeviceHistoryHandler()

            delay(1)

        } while (fetchedCount < count)

        return result
    }


    suspend fun readSettingsTable(timeout: Long): Pair<ByteArray, AlarmSettings?>? {
        if (!isConnectedToDevice()) return null

        // The handler gets sendData so it can send further packets while it collects table info
        // and data responses.
        val handler = BluetoothPcBaseReadSettingsHandler({ sendData(it) })
        _bluetoothPcBaseReadSettingsHandler = handler

        delay(1)
        sendData(BluetoothPCBaseRequest(34).packages)
        delay(1)
        val result = handler.execute(timeout)

        // On success, returns the raw table together with its mapped AlarmSettings, which may be
        // null; saveSettingsTable later takes the raw bytes as existingTable.
        if (result is Response.Success<*>) {
            val map = BluetoothSettingsBytesToSettingsMapper()
            val bytes = result.data as ByteArray
            return Pair(bytes, map.transform(bytes))
        }

        return null
    }

    suspend fun saveSettingsTable(settings: AlarmSettings, existingTable: ByteArray, timeout: Long): Pair<ByteArray, AlarmSettings>? {
        if (!isConnectedToDevice()) return null

        // The new table is built from existingTable plus the given settings, so the caller must
        // pass the bytes from an earlier read or save.
        val map = BluetoothSettingsToBytesMapper(existingTable)
        val bytes = map.transform(settings)

        // The handler keeps the bytes being written and can send through sendData while handling
        // the save responses.
        val handler = BluetoothPcBaseSaveSettingsHandler(bytes,{ sendData(it) })
        _bluetoothPcBaseSaveSettingsHandler = handler
        sendData(BluetoothSettingsSaveRequest(bytes).packages)
        val result = handler.execute(timeout)

        // Only a Success whose data equals true counts, and the result holds the written bytes for
        // the next save.
        if (result is Response.Success<*> && result.data == true) {
            return Pair(bytes, settings)
        }

        return null
    }

    /**
     * Incoming bytes are parsed by whichever mapper is set when they arrive.
     */
    fun setAdditionalTelemetryType(additionalTelemetryType: AdditionalTelemetryType) {
        _bluetoothResponseMapper = BluetoothResponseMapper(additionalTelemetryType)
    }

    /**
     * Codes 113 and 114 are sent without a handler, so no reply is awaited.
     */
    fun setBluetoothModemLoaderMode() {
        if (!isConnectedToDevice()) return
        sendData(BluetoothPCBaseRequest(113).packages)
    }

    fun setCentralLoaderMode() {
        if (!isConnectedToDevice()) return
        sendData(BluetoothPCBaseRequest(114).packages)
    }

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    fun setStateChangeListener(stateChangeDelegate: (BluetoothDeviceState) -> Unit) {
        _stateChangeDelegate = stateChangeDelegate
    }

    /**
     * Sends the sync request without waiting for a reply; it does nothing when disconnected.
     */
    fun syncTime() {
        if (!isConnectedToDevice()) return
        sendData(BluetoothSyncTimeRequest().packages)
    }
}
