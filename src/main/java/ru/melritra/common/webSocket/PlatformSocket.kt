/*
 * Wraps an OkHttp websocket and forwards each of its callbacks, without the socket and response
 * arguments, to a single PlatformSocketListener. Each callback reads the listener field when it
 * fires, so events that arrive while no listener is set are dropped. openSocket creates the
 * connection, and disconnect closes it and forgets it.
 */
package ru.melritra.common.webSocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** What a PlatformSocket reports about its connection. */
interface PlatformSocketListener {
    fun onOpen()
    fun onMessage(message: String)
    fun onClosing(code: Int, reason: String)
    fun onClosed(code: Int, reason: String)
    fun onFailure(t: Throwable)
}

/** The live-updates websocket; url is read on each open, so it carries the current token. */
class PlatformSocket(private val client: OkHttpClient, private val url: () -> String) {
    private var socket: WebSocket? = null
    /**
     * Read at each callback, so a listener set after openSocket still gets later events.
     */
    private var listener: PlatformSocketListener? = null

    fun setListener(listener: PlatformSocketListener) {
        this.listener = listener
    }

    fun openSocket() {
        // The anonymous listener only relays events; socket keeps the handle that disconnect
        // needs.
        socket = client.newWebSocket(Request.Builder().url(url()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { listener?.onOpen() }
            override fun onMessage(webSocket: WebSocket, text: String) { listener?.onMessage(text) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { listener?.onClosing(code, reason) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { listener?.onClosed(code, reason) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { listener?.onFailure(t) }
        })
    }

    fun disconnect() {
        // 1000 is the websocket normal-closure code, sent with no reason text. Clearing the field
        // afterwards makes a second disconnect do nothing.
        socket?.close(1000, null)
        socket = null
    }
}
