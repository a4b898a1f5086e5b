/*
 * Polls a Bluetooth device until it reports program mode, within a time limit. execute waits one
 * second, then repeats rounds: it creates a fresh telemetry handler, sends the command built from
 * 255 through onSend, and waits on that handler for a control-state response. Responses arriving
 * through send are passed on to whichever telemetry handler is current.
 */
package ru.melritra.common.bluetooth.handlers.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import ru.melritra.common.base.Response
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothCommandRequest
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlStateResponse
import ru.melritra.common.bluetooth.handlers.BaseHandler

class BluetoothProgramModeHandler(
    private val onSend: (List<ByteArray>) -> Unit,
) : BaseHandler<Boolean, BluetoothControlStateResponse>() {

    /**
     * Replaced at the start of every round, so send feeds only the round now waiting. It is null
     * before the first round, and responses arriving then are dropped.
     */
    var _bluetoothDeviceTelemetryHandler: BluetoothDeviceTelemetryHandler? = null

    override suspend fun map(response: BluetoothControlStateResponse): Boolean {
        TODO("Not yet implemented")
    }

    override fun send(data: BluetoothControlStateResponse) {
        _bluetoothDeviceTelemetryHandler?.send(data)
    }

    override suspend fun execute(timeout: Long): Response<Boolean> {
        // Runs in the handler's own scope, so the loop is not cancelled with the caller's
        // coroutine, but cancel() (the link going down) ends it.
        val defferedJob = CoroutineScope(Dispatchers.Main + job).async {
            // Closes _channel once this job finishes, whether it succeeds, times out or is
            // cancelled.
            coroutineContext[Job]?.invokeOnCompletion {
                _channel.close()
            }

            // One limit covers the opening pause, every round and every inner execute, so no inner
            // wait can outlast it.
            withTimeoutOrNull(timeout) {
                //Дадим 1 секунду на подключение
                delay(timeMillis = 1_000)

                while (true) {
                    _bluetoothDeviceTelemetryHandler = BluetoothDeviceTelemetryHandler()
                    onSend(BluetoothCommandRequest(255).packages)

                    // Only a Success whose programMode is true ends the timed block with true. An
                    // Error, a null along the chain, or false falls through to the pause and a new
                    // round.
                    _bluetoothDeviceTelemetryHandler
                        ?.execute(timeout)
                        ?.takeIf { response ->
                            response is Response.Success
                        }
                        ?.run {
                            (this as Response.Success).data
                                .payload
                                ?.status
                                ?.deviceState
                                ?.programMode

                            (this as Response.Success).data
                                .payload
                                ?.status
                                ?.deviceState
                                ?.programMode
                                ?.takeIf { isAuthorized -> isAuthorized }
                                ?.run { return@withTimeoutOrNull true }
                        }

                    delay(1_000)
                }
            }
        }

        // On timeout await() yields null, so the cast throws and the result is Response.Error.
        return try {
            Response.Success(defferedJob.await() as Boolean)
        } catch (e: Exception) {
            Response.Error()
        }
    }
}
