package ru.melritra.common.viewModel.bluetooth

// Property form of BluetoothViewModel.isConnectedToDevice(), as part of its callers read it.

val BluetoothViewModel.isConnectedToDevice: Boolean get() = isConnectedToDevice()
