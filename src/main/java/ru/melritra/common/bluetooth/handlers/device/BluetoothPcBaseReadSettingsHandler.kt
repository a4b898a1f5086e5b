/*
 * Reads a byte table from a Bluetooth device in chunks and returns it as one array. The send
 * method pushes each incoming response into the shared _channel, and execute takes them back out.
 * execute expects a table-info response first, which gives the total size. It then keeps calling
 * onSend with request packages and adds each data response's payload until the collected count
 * reaches that size. A wrong response type, a zero size, a timeout or an exception yields
 * Response.Error, and the channel closes when the read job completes.
 */
package ru.melritra.common.bluetooth.handlers.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.melritra.common.base.Response
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothPCBaseRequest
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableDataResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseTableInfoResponse
import ru.melritra.common.bluetooth.handlers.BaseHandler

class BluetoothPcBaseReadSettingsHandler(
    private val onSend: (List<ByteArray>) -> Unit,
) : BaseHandler<ByteArray, BluetoothPCBaseResponse>() {

    override suspend fun map(response: BluetoothPCBaseResponse): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * The closed check skips responses that arrive after a finished execute job has closed the
     * channel.
     */
    override fun send(data: BluetoothPCBaseResponse) {
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            if (!_channel.isClosedForSend) {
                _channel.send(data)
            }
        }
    }

    override suspend fun execute(timeout: Long): Response<ByteArray> {
        return try {
            val defferedJob = CoroutineScope(Dispatchers.Main + job).async {
                // Close the channel once this job finishes, whatever the outcome
                coroutineContext[Job]?.invokeOnCompletion {
                    _channel.close()
                }
                // One timeout covers the whole exchange, including every chunk round trip, rather
                // than one timeout per chunk.
                withTimeoutOrNull(timeout) {
                    val request = _channel.receive()
                    if (request is BluetoothPCBaseTableInfoResponse) {
                        // A missing size counts as zero, which ends the read with no result.
                        val tableSize = request.payload ?: 0
                        if (tableSize == 0) return@withTimeoutOrNull null

                        val response: MutableList<Byte> = mutableListOf()

                        // Chunks are appended whole and never trimmed, so a size of 10 read in
                        // 8-byte chunks gives 16 bytes.
                        while (response.size < tableSize) {
                            val requestSend = BluetoothPCBaseRequest(-1).packages
                            onSend(requestSend)

                            // Any other response type here aborts the read with null.
                            val dataReceived = _channel.receive() as? BluetoothPCBaseTableDataResponse

                            if (dataReceived != null) {
                                dataReceived.payload?.let { response.addAll(it.toList()) }
                            } else {
                                return@withTimeoutOrNull null
                            }
                        }
                        return@withTimeoutOrNull response.toByteArray()
                    } else {
                        return@withTimeoutOrNull null
                    }
                }
            }

            // A null result from a timeout, a wrong type or a zero size becomes Response.Error.
            defferedJob.await()?.let {
                Response.Success(it)
            } ?: Response.Error()
        } catch (e: Exception) {
            Response.Error()
        }
    }
}
