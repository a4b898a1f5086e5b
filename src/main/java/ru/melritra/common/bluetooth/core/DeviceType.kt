package ru.melritra.common.bluetooth.core

/**
 * What a found peripheral is: a unit in its loader or pairing mode names itself so (e.g. "... LOAD",
 * "... PAIRING"); any other name is a unit running its base firmware.
 */
fun getDeviceType(peripheral: BluetoothPeripheral): DeviceState =
    DeviceState.values().firstOrNull { peripheral.name?.contains(it.name, ignoreCase = true) == true } ?: DeviceState.BASE
