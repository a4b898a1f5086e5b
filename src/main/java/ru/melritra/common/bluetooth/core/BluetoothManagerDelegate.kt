package ru.melritra.common.bluetooth.core

/**
 * Receives what BluetoothManager sees: found peripherals, the link going up and down, the rx
 * (write) characteristic, completed writes and tx (notify) values.
 */
interface BluetoothManagerDelegate {
    fun didDiscoverDevice(bluetoothPeripheral: BluetoothPeripheral)
    fun didConnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didReady(bluetoothPeripheral: BluetoothPeripheral)
    fun didRxCharacteristcFound(bluetoothPeripheral: BluetoothPeripheral, bluetoothCharacteristic: BluetoothCharacteristic)
    fun didRxCharacteristcValueWrite(bluetoothPeripheral: BluetoothPeripheral)
    fun didTxCharacteristcValueChanged(bluetoothPeripheral: BluetoothPeripheral, value: ByteArray?)
}
