package ru.melritra.common.bluetooth.entity.bluetooth.wrappers

import ru.melritra.common.domain.entity.updates.AlarmStatus

/** A state or history record: the unit's status and the two event codes of the record. */
data class BluetoothDeviceState(val status: AlarmStatus, val eventId1: Int, val eventId2: Int)
