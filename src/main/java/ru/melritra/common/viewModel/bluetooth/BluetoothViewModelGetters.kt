package ru.melritra.common.viewModel.bluetooth

import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.domain.entity.updates.AlarmStatus

// Call forms of BluetoothViewModel's members, as its callers write them.

fun BluetoothViewModel.getScannedDevices(): List<BluetoothPeripheral> = scannedDevices

fun BluetoothViewModel.getLastStatus(): AlarmStatus? = lastStatus

val BluetoothViewModel.isConnectedToDevice: Boolean get() = isConnectedToDevice()
