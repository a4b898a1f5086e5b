package ru.melritra.common

import java.util.UUID

/** A Bluetooth UUID from its text form, as BluetoothManager.scan takes it. */
fun String.CBUUIDfromString(): UUID = UUID.fromString(this)
