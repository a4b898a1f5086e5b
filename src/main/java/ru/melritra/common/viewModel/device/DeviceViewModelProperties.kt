package ru.melritra.common.viewModel.device

import ru.melritra.common.domain.entity.device.AlarmDevice

// Property forms of DeviceViewModel's device lists, as the device list screens read them.

val DeviceViewModel.devices: List<AlarmDevice> get() = getDevices()

val DeviceViewModel.bluetoothDevices: List<AlarmDevice> get() = getBluetoothDevices()
