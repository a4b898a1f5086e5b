package ru.melritra.common.viewModel.bluetooth

import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.domain.entity.updates.AlarmStatus

// Getter-call forms of BluetoothViewModel's properties, as its callers write them.

fun BluetoothViewModel.getScannedDevices(): List<BluetoothPeripheral> = scannedDevices

fun BluetoothViewModel.getLastStatus(): AlarmStatus? = lastStatus
