package ru.melritra.common.bluetooth

import ru.melritra.common.bluetooth.core.BluetoothPeripheral

/**
 * What a BluetoothWrapper tells its listeners (the view model, the service) about the peripheral.
 */
interface BluetoothWrapperDelegate {
    fun didDiscover(bluetoothPeripheral: BluetoothPeripheral)
    fun didConnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didReady(bluetoothPeripheral: BluetoothPeripheral)
}
