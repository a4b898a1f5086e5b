package ru.melritra.common.bluetooth.core

import android.bluetooth.BluetoothGattCharacteristic

/**
 * A GATT characteristic of the connected peripheral, as BluetoothManager hands it to its delegate.
 */
class BluetoothCharacteristic(val characteristic: BluetoothGattCharacteristic)
