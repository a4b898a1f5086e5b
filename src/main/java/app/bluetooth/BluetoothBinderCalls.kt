package app.bluetooth

import ru.melritra.connect.bluetooth.BluetoothService

// Getter-call form of BluetoothBinder's service field, as its clients write it.

fun BluetoothBinder.getService(): BluetoothService = service
