/*
 * Builds the settings table to send back to the unit. transform copies the given table, so the
 * caller's bytes stay as they were. It then writes each non-null setting through one of three
 * local writers: a whole byte, a single bit, or a minutes/hours pair. Every position used must lie
 * inside the table, or the write throws.
 */
package ru.melritra.common.bluetooth.mappers

import ru.melritra.common.bluetooth.mappers.BluetoothSettingsBytesToSettingsMapper.Companion as Positions
import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.utils.setOrRemoveBit

/**
 * Writes AlarmSettings into a copy of the unit's settings table, at the positions
 * BluetoothSettingsBytesToSettingsMapper reads them from. A setting left null keeps its bytes.
 */
class BluetoothSettingsToBytesMapper(private val existingTable: ByteArray) : Mapper<AlarmSettings, ByteArray> {

    override fun transform(data: AlarmSettings): ByteArray {
        val table = existingTable.copyOf()
        // Stores only the low 8 bits, so 200 becomes the byte 0xC8 (200 again when read unsigned)
        // and 300 becomes 44.
        fun put(position: Int, value: Int?) {
            if (value != null) table[position] = value.toByte()
        }
        // Changes one bit and keeps the other seven, so several flags can share
        // FIRST_BYTE_POSITION or an hours byte.
        fun bit(position: Int, bit: Int, value: Boolean?) {
            if (value != null) table[position] = (table[position].toInt() and 0xFF).setOrRemoveBit(bit, value).toByte()
        }
        // A time of day is stored as minutes, then hours (whose bit 7 is kept for a flag).
        fun time(position: Int, minutes: Int?) {
            if (minutes == null) return
            // For example, 450 minutes gives 30 at position and 7 in the next byte, OR'd with that
            // byte's old bit 7.
            table[position] = (minutes % 60).toByte()
            table[position + 1] = ((minutes / 60) or (table[position + 1].toInt() and 0x80)).toByte()
        }
        with(Positions) {
            put(EXT_SENSOR_WARNING_LEVEL_POSITION, data.extSensorWarningLevel)
            put(EXT_SENSOR_ALARM_LEVEL_POSITION, data.extSensorAlarmLevel)
            put(SHOCK_SENSOR_WARNING_LEVEL_POSITION, data.shockSensorWarningLevel)
            put(SHOCK_SENSOR_ALARM_LEVEL_POSITION, data.shockSensorAlarmLevel)
            put(MOVING_SENSOR_LEVEL_POSITION, data.movingSensorAlarmLevel)
            put(TILT_SENSOR_ALARM_LEVEL_POSITION, data.tiltSensorAlarmLevel)
            bit(FIFTEENTH_BYTE_POSITION, 0, data.brivanexEnabled)
            bit(FIFTEENTH_BYTE_POSITION, 7, data.dontStopBrivanex)
            put(START_WEBASTO_TEMPERATURE_POSITION, data.brivanexOnTemp)
            put(STOP_WEBASTO_TEMPERATURE_POSITION, data.brivanexOffTemp)
            put(STOP_WEBASTO_TIME_POSITION, data.brivanexTime)
            // Auto start takes a whole byte, 1 or 0, not a single bit.
            put(ENABLE_AUTO_START_POSITION, data.autostartEnabled?.let { if (it) 1 else 0 })
            time(EVERY_DAY_POSITION, data.autostartDailyTime)
            bit(FIRST_BYTE_POSITION, 0, data.autostartDailyEnabled)
            put(BETWEEN_STARTS_TIME_POSITION, data.autostartPeriodicallyTime)
            bit(FIRST_BYTE_POSITION, 4, data.autostartPeriodicallyEnabled)
            bit(FIRST_BYTE_POSITION, 1, data.autostartStartVoltageEnabled)
            // The voltage is stored in tenths, so 12.5 becomes 125.
            put(START_ENGINE_VOLTAGE_POSITION, data.autostartStartVoltage?.let { Math.round(it * 10) })
            bit(FIRST_BYTE_POSITION, 3, data.autostartStartTempEnabled)
            put(START_ENGINE_TEMPERATURE_POSITION, data.autostartStartTemp)
            bit(FIRST_BYTE_POSITION, 2, data.autostartStopTempEnabled)
            put(STOP_ENGINE_TEMPERATURE_POSITION, data.autostartStopTemp)
            put(ENGINE_STOP_TIME_POSITION, data.autostartStopTime)
            bit(EIGHT_BYTE_POSITION, 6, data.autostartConsiderFuel)
            // Each day takes four bytes: time1 minutes, then time1 hours with its enable flag in
            // bit 7, then the same for time2. Only the first seven days are written, and days
            // missing from a shorter list keep their bytes. Because time() keeps bit 7, the time
            // and its enable bit can be written in either order.
            data.weeklyAutostartSchedule?.take(7)?.forEachIndexed { i, day ->
                val position = SETTING_DAYS_POSITION + 4 * i
                time(position, day.time1)
                bit(position + 1, 7, day.time1Enabled)
                time(position + 2, day.time2)
                bit(position + 3, 7, day.time2Enabled)
            }
        }
        return table
    }
}
