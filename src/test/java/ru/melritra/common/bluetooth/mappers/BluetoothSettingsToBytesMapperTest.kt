/*
 * Checks that BluetoothSettingsToBytesMapper writes settings back into the positions from which
 * BluetoothSettingsBytesToSettingsMapper reads them. Both tests read a 1024-byte table into
 * settings, write them out over the same table and compare. The first test compares the bytes, and
 * the second re-reads changed fields.
 */
package ru.melritra.common.bluetooth.mappers

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class BluetoothSettingsToBytesMapperTest {
    /**
     * All bytes are zero except the two set below, so any byte the writer moves by mistake shows
     * up as a difference.
     */
    private val table = ByteArray(1024).also {
        it[1] = 0x01 // daily start on
        it[996 + 4 * 2 + 1] = 0x86.toByte() // Wednesday's first start: on, hour 6
    }

    @Test
    fun unchangedSettingsGiveTheSameTable() {
        val settings = BluetoothSettingsBytesToSettingsMapper().transform(table)
        // Unchanged settings must give the table back byte for byte, which also covers bytes the
        // settings object does not model.
        assertArrayEquals(table, BluetoothSettingsToBytesMapper(table).transform(settings))
    }

    @Test
    fun scheduleTimesAndFlagsGoBackWhereTheyAreRead() {
        val settings = BluetoothSettingsBytesToSettingsMapper().transform(table)
        // Index 2 is the Wednesday entry set in the table. time1 is 8 * 60 + 45 = 525 minutes,
        // that is 08:45.
        settings.weeklyAutostartSchedule!![2].apply { time1 = 8 * 60 + 45; time2Enabled = true }
        settings.autostartDailyEnabled = false
        settings.autostartStartVoltage = 11.6f
        // The changed settings are written over the original table, then read back with the
        // reading mapper.
        val back = BluetoothSettingsBytesToSettingsMapper().transform(BluetoothSettingsToBytesMapper(table).transform(settings))
        assertEquals(8 * 60 + 45, back.weeklyAutostartSchedule!![2].time1)
        // The first start keeps the "on" flag it had in the table, even though only its time was
        // changed.
        assertEquals(true, back.weeklyAutostartSchedule!![2].time1Enabled)
        assertEquals(true, back.weeklyAutostartSchedule!![2].time2Enabled)
        assertEquals(false, back.autostartDailyEnabled)
        assertEquals(11.6f, back.autostartStartVoltage!!, 0.001f)
    }
}
