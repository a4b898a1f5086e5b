package ru.melritra.common.bluetooth.entity.bluetooth.response

/** A message that carries a decoded payload; the payload stays null when the message holds none. */
open class BluetoothBaseResponseWrapper<T>(gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponse(gen, answer, checksum) {
    private var _payload: T? = null

    val payload: T? get() = _payload

    fun setPayload(payload: T?) {
        _payload = payload
    }
}
