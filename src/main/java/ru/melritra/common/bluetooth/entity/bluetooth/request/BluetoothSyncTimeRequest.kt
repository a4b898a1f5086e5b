/*
 * Sends the device the current time as seconds since 2000-01-01. The local wall-clock reading is
 * treated as if it were UTC, so the system zone's offset is built into the count.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import ru.melritra.common.utils.toBytes

class BluetoothSyncTimeRequest :
    BluetoothBaseRequest() {
    init {
        val currentDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val utcTime =
            currentDateTime.toInstant(TimeZone.UTC)
        val unitTime = "2000-01-01T00:00:00Z".toInstant()
        // Clamped to the Int range so that toInt below cannot wrap.
        val pointsInSec = (utcTime - unitTime).inWholeSeconds.coerceIn(
            Int.MIN_VALUE.toLong(),
            Int.MAX_VALUE.toLong(),
        )
        val timeBytes = pointsInSec.toInt().toBytes()
        val data = listOf(
            0xF1, 1,
            timeBytes[0].toInt(), timeBytes[1].toInt(), timeBytes[2].toInt(), timeBytes[3].toInt(),
        )
        makePackages(0x01, data)
    }
}
