package ru.melritra.common.bluetooth.entity.bluetooth.response

/** The unit has no more history records. */
class BluetoothControlHistoryEndResponse(gen: Int, answer: Int, checksum: Int) :
    BluetoothBaseResponse(gen, answer, checksum)
