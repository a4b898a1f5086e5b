package app.dispatch

import ru.melritra.common.viewModel.common.ApplicationViewModel

/** The saved Bluetooth device's address, in the setter form the unpair action calls. */
fun ApplicationViewModel.setBluetoothDeviceAddress(address: String?) {
    bluetoothDeviceAddress = address
}

/** The saved Bluetooth device's name, in the setter form the unpair action calls. */
fun ApplicationViewModel.setBluetoothDeviceName(name: String?) {
    bluetoothDeviceName = name
}
