/*
 * Plain copy of the unit's manufacture data, with its unsigned 4-byte values held as Long.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.wrappers

data class BluetoothDeviceManufacture(
    val deviceModel: Int,
    val firmwareDeviceModel: Int,
    val serialNumber: Long,
    val loaderVersion: Int,
    val baseVersion: Int,
    val productionTime: Long,
    val compileTime: Long,
)
