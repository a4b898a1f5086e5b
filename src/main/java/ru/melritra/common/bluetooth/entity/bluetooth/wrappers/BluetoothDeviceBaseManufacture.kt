/*
 * Plain copy of the four one-byte codes from the PC-base info reply.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.wrappers

data class BluetoothDeviceBaseManufacture(val name: Int, val firmware: Int, val serial: Int, val state: Int)
