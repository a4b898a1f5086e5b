/*
 * Turns the app's NAV settings back into the server's flat record. The seventeen Boolean options
 * are folded into the enable bit mask on top of the mask the caller passes in, so any bit the list
 * does not cover, and any option left null, keeps its earlier value. Nullable Booleans become 1, 0
 * or null. The weekly heater schedule is spread over the per-day fields, with day 1 taken from the
 * first list entry.
 */
package ru.melritra.common.data.mappers.settings

import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.domain.entity.settings.NavSettings

/** NavSettings back to the server's form; bits of enableBitState that the app has no option for are kept. */
class ApiNavSettingsMapper {
    fun transform(data: NavSettings, enableBitState: Long): ApiNavSettings = with(data) {
        // The list index is the bit number, matching the bits NavSettingsMapper reads (0 for
        // ledIndication through 16 for agpsEnabled); inserting an entry mid-list would shift every
        // later bit.
        val flags = listOf(
            ledIndication, autodetectTimezone, phone1BalanceNotification, phone1CoordinatesNotification,
            phone2BalanceNotification, phone2CoordinatesNotification, phone3BalanceNotification,
            phone3CoordinatesNotification, enableAcelerometr, trackingEnabled, highAccuracy, useGps,
            engineBlockingEnable, linInputBlock, trackingBlock, rhmBlock, agpsEnabled,
        )
        var enable = enableBitState
        // Only non-null options touch their bit: true sets it and false clears it. Example: base 5
        // (bits 0 and 2), ledIndication false, autodetectTimezone true and the rest null gives 5
        // and not 1 = 4, then 4 or 2 = 6.
        flags.forEachIndexed { bit, on ->
            if (on != null) enable = if (on) enable or (1L shl bit) else enable and (1L shl bit).inv()
        }
        // Null stays null rather than becoming 0.
        fun i(v: Boolean?) = v?.let { if (it) 1 else 0 }
        val days = weeklyHeaterSchedule.orEmpty()
        // Day numbers start at 1. A day past the end of the list, or an empty or null schedule,
        // gives null for all four of that day's fields.
        fun d(n: Int) = days.getOrNull(n - 1)
        ApiNavSettings(
            balance_phone = balancePhone, enable = enable, gps_activate = gpsNumberActivation,
            gps_find_timeout = gpsTimeout, power_on_period = activationPeriodValue,
            power_on_reference_time = activationTimeValue, timezone = utcOffsetValue, track_timeout = trackingDuration,
            phone_1 = phone1, phone_2 = phone2, phone_3 = phone3, phone_device = devicePhone,
            accel_timeout = acelerometrActivationBlockingTimeout, accel_sensitivity = acelerometrSensitivity,
            exit_mode = exitModeValue, heater_type = heaterType,
            heater_start_day0 = i(heaterDailyEnabled), heater_start_day0_time1 = heaterDailyTime,
            heater_start_day1_time1 = d(1)?.time1, heater_start_day11 = i(d(1)?.time1Enabled), heater_start_day1_time2 = d(1)?.time2, heater_start_day12 = i(d(1)?.time2Enabled),
            heater_start_day2_time1 = d(2)?.time1, heater_start_day21 = i(d(2)?.time1Enabled), heater_start_day2_time2 = d(2)?.time2, heater_start_day22 = i(d(2)?.time2Enabled),
            heater_start_day3_time1 = d(3)?.time1, heater_start_day31 = i(d(3)?.time1Enabled), heater_start_day3_time2 = d(3)?.time2, heater_start_day32 = i(d(3)?.time2Enabled),
            heater_start_day4_time1 = d(4)?.time1, heater_start_day41 = i(d(4)?.time1Enabled), heater_start_day4_time2 = d(4)?.time2, heater_start_day42 = i(d(4)?.time2Enabled),
            heater_start_day5_time1 = d(5)?.time1, heater_start_day51 = i(d(5)?.time1Enabled), heater_start_day5_time2 = d(5)?.time2, heater_start_day52 = i(d(5)?.time2Enabled),
            heater_start_day6_time1 = d(6)?.time1, heater_start_day61 = i(d(6)?.time1Enabled), heater_start_day6_time2 = d(6)?.time2, heater_start_day62 = i(d(6)?.time2Enabled),
            heater_start_day7_time1 = d(7)?.time1, heater_start_day71 = i(d(7)?.time1Enabled), heater_start_day7_time2 = d(7)?.time2, heater_start_day72 = i(d(7)?.time2Enabled),
            heater_start_enable = i(heaterEnabled), heater_stop_temp = i(heaterStopTempEnabled),
            heater_stop_temp_value = heaterStopTemp, heater_stop_time_value = heaterStopTime,
        )
    }
}
