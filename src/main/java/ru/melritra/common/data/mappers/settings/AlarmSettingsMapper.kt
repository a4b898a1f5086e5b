/*
 * Maps the server's settings to AlarmSettings. The 0/1 flags become Booleans, values pass through,
 * the seven day slots become a week list, and five phone entries become a phone list.
 * ApiAlarmSettingsMapper reads both lists back by the same indices, so their order must stay as it
 * is.
 */
package ru.melritra.common.data.mappers.settings

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.AutostartDaySettings
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem
import ru.melritra.common.utils.isBitSet

/** The server's flat alarm settings to the app's; a flag is on when it is 1. */
class AlarmSettingsMapper : Mapper<ApiAlarmSettings?, AlarmSettings> {
    override fun transform(data: ApiAlarmSettings?): AlarmSettings {
        // A null input is mapped as an ApiAlarmSettings built with its defaults, so the call does
        // not fail.
        val s = data ?: ApiAlarmSettings()
        // Keeps null as null, so a missing flag stays distinct from false; 1 gives true and any
        // other number gives false.
        fun on(v: Int?) = v?.let { it == 1 }
        // Splits a 16-bit event mask: bits 0–7 fill the first array and bits 8–15 the second. For
        // example, 0x0103 sets entries 0 and 1 of the first array and entry 0 of the second. A
        // null mask leaves both arrays all false.
        fun phone(number: String?, events: Int?) = NotificationPhoneItem(
            number,
            BooleanArray(8) { events?.isBitSet(it) == true },
            BooleanArray(8) { events?.isBitSet(it + 8) == true },
        )
        return with(s) {
            // day0 is the single daily start, and days 1–7 fill the weekly list in order, each
            // with two times and their flags. The phone list runs phone_1 to phone_3, then the two
            // rescue numbers.
            AlarmSettings(
                enabledAlarmEvent = on(trans_alarm_event),
                enableGsmReconnect = on(trans_auto_gsm),
                transferTime = trans_auto_time,
                enableRoaming = on(trans_rouming),
                utcOffset = utc_offset,
                extSensorWarningLevel = sensor_ext_level1,
                extSensorAlarmLevel = sensor_ext_level2,
                shockSensorWarningLevel = sensor_hit_level1,
                shockSensorAlarmLevel = sensor_hit_level2,
                movingSensorAlarmLevel = sensor_move,
                tiltSensorAlarmLevel = sensor_incline,
                brivanexEnabled = on(engine_heating_start),
                dontStopBrivanex = on(dont_stop_heater),
                brivanexOnTemp = engine_heating_temp_value,
                brivanexOffTemp = engine_ignore_heating_plus_value,
                brivanexTime = engine_heating_time_value,
                autostartEnabled = on(enstart_enable),
                autostartDailyTime = enstart_day0_time1,
                autostartDailyEnabled = on(enstart_day0),
                autostartPeriodicallyTime = engine_start_period,
                autostartPeriodicallyEnabled = on(engine_start_by_period),
                weeklyAutostartSchedule = listOf(
                    AutostartDaySettings(enstart_day1_time1, on(enstart_day11), enstart_day1_time2, on(enstart_day12)),
                    AutostartDaySettings(enstart_day2_time1, on(enstart_day21), enstart_day2_time2, on(enstart_day22)),
                    AutostartDaySettings(enstart_day3_time1, on(enstart_day31), enstart_day3_time2, on(enstart_day32)),
                    AutostartDaySettings(enstart_day4_time1, on(enstart_day41), enstart_day4_time2, on(enstart_day42)),
                    AutostartDaySettings(enstart_day5_time1, on(enstart_day51), enstart_day5_time2, on(enstart_day52)),
                    AutostartDaySettings(enstart_day6_time1, on(enstart_day61), enstart_day6_time2, on(enstart_day62)),
                    AutostartDaySettings(enstart_day7_time1, on(enstart_day71), enstart_day7_time2, on(enstart_day72)),
                ),
                autostartStartVoltageEnabled = on(engine_start_voltage),
                autostartStartVoltage = engine_start_voltage_value,
                autostartStartTempEnabled = on(engine_start_temp),
                autostartStartTemp = engine_start_temp_value,
                autostartStopTime = engine_stop_time_value,
                autostartStopTempEnabled = on(engine_stop_temp),
                autostartStopTemp = engine_stop_temp_value,
                autostartConsiderFuel = on(engine_consider_fuel),
                phoneNotifications = listOf(
                    phone(phone_1, phone_1_events), phone(phone_2, phone_2_events), phone(phone_3, phone_3_events),
                    phone(phone_rescue1, phone_rescue1_events), phone(phone_rescue2, phone_rescue2_events),
                ),
                saveModeTime = save_mode_time,
            )
        }
    }
}
