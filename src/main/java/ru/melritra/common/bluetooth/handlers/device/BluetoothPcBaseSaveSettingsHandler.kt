/*
 * Uploads a settings byte array to a Bluetooth device through a handshake driven by the device's
 * responses. Incoming responses enter through send, which pushes them into the shared channel.
 * Execute reads them in order. It waits for an init response with payload 0, then sends the
 * settings through onSend as numbered packets, then sends a closing request. It reports whether
 * the next response is a result response. One timeout covers the whole exchange.
 */
package ru.melritra.common.bluetooth.handlers.device

import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ru.melritra.common.base.Response
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothPCBaseRequest
import ru.melritra.common.bluetooth.entity.bluetooth.request.BluetoothSettingsSendPacketRequest
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableInitResponse
import ru.melritra.common.bluetooth.entity.bluetooth.response.pcbase.BluetoothPCBaseSaveTableResultResponse
import ru.melritra.common.bluetooth.handlers.BaseHandler

class BluetoothPcBaseSaveSettingsHandler(
    private val settings: ByteArray,
    private val onSend: (List<ByteArray>) -> Unit
) : BaseHandler<Boolean, BluetoothPCBaseResponse>() {

    override suspend fun map(response: BluetoothPCBaseResponse): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Delivery is skipped once the channel is closed, so responses that arrive after execute has
     * finished are dropped.
     */
    override fun send(data: BluetoothPCBaseResponse) {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            if (_channel.isClosedForSend.not()) {
                _channel.send(data)
            }
        }
    }

    override suspend fun execute(timeout: Long): Response<Boolean> = try {
        val list = CoroutineScope(Dispatchers.Main + job)
            .async {
                // The channel is closed whenever the async job ends, by result, timeout or
                // failure.
                coroutineContext[Job]?.invokeOnCompletion { _channel.close(null) }
                withTimeout(timeout) {
                    val initResponse = _channel.receive() as? BluetoothPCBaseSaveTableInitResponse
                        ?: return@withTimeout false
                    // A non-zero init payload returns false before any packet is sent.
                    if (initResponse.payload != 0) return@withTimeout false

                    // split the settings into packets of at most 57 bytes
                    val packets = ArrayList<ByteArray>()
                    for (i in 0 until ceil(settings.size / 57f).toInt()) {
                        val start = i * 57
                        // For 130 bytes this gives three packets starting at 0, 57 and 114, with
                        // lengths 57, 57 and 16. Empty settings give no packets.
                        val length = if (settings.size - start <= 57) settings.size - start else 57
                        packets.add(settings.copyOfRange(start, start + length))
                    }

                    // packet numbering starts at 1
                    var page = 1
                    while (packets.isNotEmpty()) {
                        val packet = packets.removeAt(0)
                        onSend.invoke(BluetoothSettingsSendPacketRequest(packet, page).packages)
                        page++
                    }
                    onSend.invoke(BluetoothPCBaseRequest(16.toByte()).packages)
                    // Any other response type yields false, not an error.
                    return@withTimeout _channel.receive() is BluetoothPCBaseSaveTableResultResponse
                }
            }
            .await()
        Response.Success(data = list)
    } catch (e: Exception) {
        Response.Error()
    }
}
