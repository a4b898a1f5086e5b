package ru.melritra.common.viewModel.bluetooth

import ru.melritra.common.bluetooth.core.BluetoothPeripheral

/** The Bluetooth link as the screens show it: scanning, a found unit, connecting, ready, gone. */
sealed class BluetoothViewModelState

object DeviceDisconnectedBluetoothViewModelState : BluetoothViewModelState()

object StartScanningBluetoothViewModelState : BluetoothViewModelState()

object StopScanningBluetoothViewModelState : BluetoothViewModelState()

object ConnectingBluetoothViewModelState : BluetoothViewModelState()

data class SearchResultBluetoothViewModelState(val peripheral: BluetoothPeripheral) : BluetoothViewModelState()

data class DeviceReadyBluetoothViewModelState(val bluetoothPeripheral: BluetoothPeripheral) : BluetoothViewModelState()
