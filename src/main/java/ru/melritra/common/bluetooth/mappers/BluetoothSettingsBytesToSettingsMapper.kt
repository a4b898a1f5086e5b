/*
 * Decodes a flat settings block into a new AlarmSettings by reading single bytes at the fixed
 * offsets declared in the companion object. Feature switches come from single bits of bytes 1, 8
 * and 15, and most numeric values are read as signed bytes. Two-byte times are built as the second
 * byte times 60 plus the first byte. The weekly schedule is read from seven four-byte records
 * starting at offset 996, so the array must hold at least 1024 bytes. There is no length check,
 * and a shorter array throws.
 */
package ru.melritra.common.bluetooth.mappers

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.AutostartDaySettings
import ru.melritra.common.utils.isBitSet
import ru.melritra.common.utils.setOrRemoveBit

class BluetoothSettingsBytesToSettingsMapper : Mapper<ByteArray, AlarmSettings> {
    override fun transform(data: ByteArray): AlarmSettings {
        val alarmSettings = AlarmSettings()

        val byteSettings15 = data[FIFTEENTH_BYTE_POSITION]
        val byteSettings1 = data[FIRST_BYTE_POSITION]
        val byteSettings8 = data[EIGHT_BYTE_POSITION]

        alarmSettings.apply {
            // The sensor levels at offsets 746–751 are read with Byte.toInt() and no 0xFF mask,
            // which gives values in -128..127.
            extSensorWarningLevel = data[EXT_SENSOR_WARNING_LEVEL_POSITION].toInt()
            extSensorAlarmLevel = data[EXT_SENSOR_ALARM_LEVEL_POSITION].toInt()
            shockSensorWarningLevel = data[SHOCK_SENSOR_WARNING_LEVEL_POSITION].toInt()
            shockSensorAlarmLevel = data[SHOCK_SENSOR_ALARM_LEVEL_POSITION].toInt()
            movingSensorAlarmLevel = data[MOVING_SENSOR_LEVEL_POSITION].toInt()
            tiltSensorAlarmLevel = data[TILT_SENSOR_ALARM_LEVEL_POSITION].toInt()
            brivanexEnabled = byteSettings15.isBitSet(0)
            dontStopBrivanex = byteSettings15.isBitSet(7)
            brivanexOnTemp = data[START_WEBASTO_TEMPERATURE_POSITION].toInt()
            brivanexOffTemp = data[STOP_WEBASTO_TEMPERATURE_POSITION].toInt()
            brivanexTime = data[STOP_WEBASTO_TIME_POSITION].toInt()
            // Only a byte equal to exactly 1 enables autostart; 0, 2 or any other value reads as
            // false.
            autostartEnabled = data[ENABLE_AUTO_START_POSITION] == 1.toByte()
            val dailyTimeHourRaw = data[EVERY_DAY_POSITION].toInt()
            val dailyTimeMinuteRaw = data[EVERY_DAY_POSITION + 1].toInt()
            autostartDailyEnabled = byteSettings1.isBitSet(0)
            // Example: byte 2 = 30 and byte 3 = 7 give 7 * 60 + 30 = 450. The 0xFF masks keep each
            // byte in 0..255 before the sum.
            autostartDailyTime = (dailyTimeMinuteRaw and 0xFF) * 60 + (dailyTimeHourRaw and 0xFF)
            autostartPeriodicallyTime = data[BETWEEN_STARTS_TIME_POSITION].toInt()
            autostartPeriodicallyEnabled = byteSettings1.isBitSet(4)
            autostartStartVoltageEnabled = byteSettings1.isBitSet(1)
            // A Byte divided by a Float yields a Float scaled by one tenth; for example, a raw
            // byte of 126 gives 12.6f.
            autostartStartVoltage = data[START_ENGINE_VOLTAGE_POSITION] / 10.0f
            autostartStartTempEnabled = byteSettings1.isBitSet(3)
            // The start and stop temperatures are signed bytes, so values below zero can be
            // represented.
            autostartStartTemp = data[START_ENGINE_TEMPERATURE_POSITION].toInt()
            autostartStopTempEnabled = byteSettings1.isBitSet(2)
            autostartStopTemp = data[STOP_ENGINE_TEMPERATURE_POSITION].toInt()
            autostartStopTime = data[ENGINE_STOP_TIME_POSITION].toInt()
            autostartConsiderFuel = byteSettings8.isBitSet(6)

            val days = mutableListOf<AutostartDaySettings>()
            // Day i uses offsets 996 + 4i through 996 + 4i + 3, so the last day (i = 6) ends at
            // offset 1023.
            for (i in 0..6) {
                val time1HourRaw = data[SETTING_DAYS_POSITION + 4 * i]
                val time1MinuteRaw = data[SETTING_DAYS_POSITION + 4 * i + 1]
                val time2HourRaw = data[SETTING_DAYS_POSITION + 4 * i + 2]
                val time2MinuteRaw = data[SETTING_DAYS_POSITION + 4 * i + 3]
                val daySettings = AutostartDaySettings()
                daySettings.apply {
                    // bit 7 of the second byte is the enabled flag, the rest is the multiplied part of the time
                    time1Enabled =
                        (time1MinuteRaw.toInt() and 0xFF).isBitSet(7)
                    // Example: a second byte of 0x85 sets time1Enabled. Clearing bit 7 leaves 5,
                    // and with a first byte of 15, time1 = 5 * 60 + 15 = 315.
                    time1 = (time1MinuteRaw.toInt() and 0xFF)
                        .setOrRemoveBit(7, false) * 60 + (time1HourRaw.toInt() and 0xFF)
                    time2Enabled =
                        (time2MinuteRaw.toInt() and 0xFF).isBitSet(7)
                    time2 = (time2MinuteRaw.toInt() and 0xFF)
                        .setOrRemoveBit(7, false) * 60 + (time2HourRaw.toInt() and 0xFF)
                }
                days.add(daySettings)
            }
            // The list follows record order, with index 0 read from offset 996.
            weeklyAutostartSchedule = days
        }
        return alarmSettings
    }

    /**
     * These offsets are absolute indices into the array passed to transform. They are not in
     * ascending order, and the sensor levels sit well past the autostart block.
     */
    companion object {
        const val ENABLE_AUTO_START_POSITION = 0
        const val FIRST_BYTE_POSITION = 1
        const val EVERY_DAY_POSITION = 2
        const val START_ENGINE_VOLTAGE_POSITION = 4
        const val BETWEEN_STARTS_TIME_POSITION = 6
        const val ENGINE_STOP_TIME_POSITION = 7
        /**
         * Byte 8 is read only for bit 6, the fuel flag.
         */
        const val EIGHT_BYTE_POSITION = 8
        const val START_ENGINE_TEMPERATURE_POSITION = 9
        const val STOP_ENGINE_TEMPERATURE_POSITION = 10
        /**
         * Byte 15 carries the two brivanex flags in bits 0 and 7.
         */
        const val FIFTEENTH_BYTE_POSITION = 15
        const val START_WEBASTO_TEMPERATURE_POSITION = 16
        const val STOP_WEBASTO_TEMPERATURE_POSITION = 17
        const val STOP_WEBASTO_TIME_POSITION = 18
        const val EXT_SENSOR_WARNING_LEVEL_POSITION = 750
        const val EXT_SENSOR_ALARM_LEVEL_POSITION = 751
        const val SHOCK_SENSOR_WARNING_LEVEL_POSITION = 746
        const val SHOCK_SENSOR_ALARM_LEVEL_POSITION = 747
        const val MOVING_SENSOR_LEVEL_POSITION = 748
        const val TILT_SENSOR_ALARM_LEVEL_POSITION = 749
        const val SETTING_DAYS_POSITION = 996
    }
}
