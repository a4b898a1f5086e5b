/*
 * Builds the server's flat settings from AlarmSettings. Booleans become 1/0, days and phones are
 * read by list index, and each sensor level also sets its matching enable field. Any field missing
 * in the input stays null.
 */
package ru.melritra.common.data.mappers.settings

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem

/** The app's alarm settings back to the server's flat form (the reverse of AlarmSettingsMapper). */
class ApiAlarmSettingsMapper : Mapper<AlarmSettings, ApiAlarmSettings> {
    override fun transform(data: AlarmSettings): ApiAlarmSettings = with(data) {
        // true gives 1, false gives 0, and null stays null.
        fun i(v: Boolean?) = v?.let { if (it) 1 else 0 }
        // A sensor's enable field follows its level: 3 gives 1, 0 or a negative level gives 0, and
        // null gives null. AlarmSettingsMapper does not read these fields, so this is the only
        // place they are set.
        fun level(v: Int?) = v?.let { if (it > 0) 1 else 0 }
        // A null schedule or phone list acts as empty, so every day or phone field then comes out
        // null.
        val days = weeklyAutostartSchedule.orEmpty()
        // Days are numbered from 1, as in the field names, so d(1) is index 0. A day past the end
        // of the list gives null fields.
        fun d(n: Int) = days.getOrNull(n - 1)
        val phones = phoneNotifications.orEmpty()
        // Packs a phone's flags into one mask: call entry b sets bit b and SMS entry b sets bit
        // b+8. For example, calls 0 and 2 with SMS 1 give 1 + 4 + 512 = 517. A missing or short
        // array adds no bits, and a missing phone gives null.
        fun events(n: Int): Int? = phones.getOrNull(n)?.let { p: NotificationPhoneItem ->
            (0 until 8).sumOf { b ->
                (if (p.callEnabledArray?.getOrNull(b) == true) 1 shl b else 0) +
                    (if (p.smsEnabledArray?.getOrNull(b) == true) 1 shl (b + 8) else 0)
            }
        }
        // Phones 0–2 go to phone_1 through phone_3 and phones 3–4 go to the rescue numbers, the
        // same order AlarmSettingsMapper builds.
        ApiAlarmSettings(
            trans_alarm_event = i(enabledAlarmEvent), trans_auto_gsm = i(enableGsmReconnect),
            trans_auto_time = transferTime, trans_rouming = i(enableRoaming), utc_offset = utcOffset,
            sensor_ext_level1 = extSensorWarningLevel, sensor_ext_level1_enable = level(extSensorWarningLevel),
            sensor_ext_level2 = extSensorAlarmLevel, sensor_ext_level2_enable = level(extSensorAlarmLevel),
            sensor_hit_level1 = shockSensorWarningLevel, sensor_hit_level1_enable = level(shockSensorWarningLevel),
            sensor_hit_level2 = shockSensorAlarmLevel, sensor_hit_level2_enable = level(shockSensorAlarmLevel),
            sensor_move = movingSensorAlarmLevel, sensor_move_enable = level(movingSensorAlarmLevel),
            sensor_incline = tiltSensorAlarmLevel, sensor_incline_enable = level(tiltSensorAlarmLevel),
            engine_heating_start = i(brivanexEnabled), dont_stop_heater = i(dontStopBrivanex),
            engine_heating_temp_value = brivanexOnTemp, engine_ignore_heating_plus_value = brivanexOffTemp,
            engine_heating_time_value = brivanexTime,
            enstart_enable = i(autostartEnabled), enstart_day0_time1 = autostartDailyTime, enstart_day0 = i(autostartDailyEnabled),
            engine_start_period = autostartPeriodicallyTime, engine_start_by_period = i(autostartPeriodicallyEnabled),
            enstart_day1_time1 = d(1)?.time1, enstart_day11 = i(d(1)?.time1Enabled), enstart_day1_time2 = d(1)?.time2, enstart_day12 = i(d(1)?.time2Enabled),
            enstart_day2_time1 = d(2)?.time1, enstart_day21 = i(d(2)?.time1Enabled), enstart_day2_time2 = d(2)?.time2, enstart_day22 = i(d(2)?.time2Enabled),
            enstart_day3_time1 = d(3)?.time1, enstart_day31 = i(d(3)?.time1Enabled), enstart_day3_time2 = d(3)?.time2, enstart_day32 = i(d(3)?.time2Enabled),
            enstart_day4_time1 = d(4)?.time1, enstart_day41 = i(d(4)?.time1Enabled), enstart_day4_time2 = d(4)?.time2, enstart_day42 = i(d(4)?.time2Enabled),
            enstart_day5_time1 = d(5)?.time1, enstart_day51 = i(d(5)?.time1Enabled), enstart_day5_time2 = d(5)?.time2, enstart_day52 = i(d(5)?.time2Enabled),
            enstart_day6_time1 = d(6)?.time1, enstart_day61 = i(d(6)?.time1Enabled), enstart_day6_time2 = d(6)?.time2, enstart_day62 = i(d(6)?.time2Enabled),
            enstart_day7_time1 = d(7)?.time1, enstart_day71 = i(d(7)?.time1Enabled), enstart_day7_time2 = d(7)?.time2, enstart_day72 = i(d(7)?.time2Enabled),
            engine_start_voltage = i(autostartStartVoltageEnabled), engine_start_voltage_value = autostartStartVoltage,
            engine_start_temp = i(autostartStartTempEnabled), engine_start_temp_value = autostartStartTemp,
            engine_stop_time_value = autostartStopTime, engine_stop_temp = i(autostartStopTempEnabled),
            engine_stop_temp_value = autostartStopTemp, engine_consider_fuel = i(autostartConsiderFuel),
            phone_1 = phones.getOrNull(0)?.phoneNumber, phone_1_events = events(0),
            phone_2 = phones.getOrNull(1)?.phoneNumber, phone_2_events = events(1),
            phone_3 = phones.getOrNull(2)?.phoneNumber, phone_3_events = events(2),
            phone_rescue1 = phones.getOrNull(3)?.phoneNumber, phone_rescue1_events = events(3),
            phone_rescue2 = phones.getOrNull(4)?.phoneNumber, phone_rescue2_events = events(4),
            save_mode_time = saveModeTime,
        )
    }
}
