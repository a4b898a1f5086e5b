package ru.melritra.common.bluetooth.entity.bluetooth.response

/**
 * One message from the unit: gen is byte 3 of the frame (the request's command with bit 7 set),
 * answer bytes 4-5 and checksum the last two bytes.
 */
open class BluetoothBaseResponse(val gen: Int, val answer: Int, val checksum: Int)
