/*
 * Sends command 0x01 with the fixed bytes 0x29 and 0x01, followed by the pin values.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

class BluetoothEnableProgramModeRequest(
    val pin: List<Int>,
) :
    BluetoothBaseRequest() {
    init {
        val data = mutableListOf(0x29, 0x01)
        data.addAll(pin)
        makePackages(0x01, data)
    }
}
