/*
 * Builds the app's NAV settings from the server record. The on/off options are read from the
 * enable mask through isBitSet at fixed indices 0 to 16, the same indices ApiNavSettingsMapper
 * writes. The 1/0 fields become Booleans, and the seven per-day heater field groups become a
 * seven-entry schedule. The raw mask is kept in enableBitState so that the bits no option covers
 * can be given back when the settings are written.
 */
package ru.melritra.common.data.mappers.settings

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.domain.entity.settings.AutostartDaySettings
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.utils.isBitSet

/** The NAV tracker's settings from the server; its on/off options are the bits of `enable` (NAV_FLAGS order). */
class NavSettingsMapper : Mapper<ApiNavSettings?, NavSettings> {
    /**
     * A null record is replaced by a default-constructed ApiNavSettings, so a NavSettings is
     * always returned.
     */
    override fun transform(data: ApiNavSettings?): NavSettings = with(data ?: ApiNavSettings()) {
        // With no mask, every option is null, not false.
        fun bit(n: Int) = enable?.isBitSet(n)
        // Only 1 maps to true; 0 or any other number, such as 2, maps to false, and null stays
        // null.
        fun on(v: Int?) = v?.let { it == 1 }
        // The schedule always holds seven entries, day 1 first, even when every field of a day is
        // null; each entry takes time1, its enable flag, time2 and its enable flag, in that order.
        NavSettings(
            ledIndication = bit(0), autodetectTimezone = bit(1), utcOffsetValue = timezone,
            activationPeriodValue = power_on_period, activationTimeValue = power_on_reference_time,
            devicePhone = phone_device, balancePhone = balance_phone,
            phone1 = phone_1, phone1BalanceNotification = bit(2), phone1CoordinatesNotification = bit(3),
            phone2 = phone_2, phone2BalanceNotification = bit(4), phone2CoordinatesNotification = bit(5),
            phone3 = phone_3, phone3BalanceNotification = bit(6), phone3CoordinatesNotification = bit(7),
            enableAcelerometr = bit(8), acelerometrActivationBlockingTimeout = accel_timeout,
            acelerometrSensitivity = accel_sensitivity, trackingEnabled = bit(9), trackingDuration = track_timeout,
            highAccuracy = bit(10), useGps = bit(11), gpsNumberActivation = gps_activate, gpsTimeout = gps_find_timeout,
            exitModeValue = exit_mode, engineBlockingEnable = bit(12), heaterType = heater_type,
            linInputBlock = bit(13), trackingBlock = bit(14), rhmBlock = bit(15), agpsEnabled = bit(16),
            heaterEnabled = on(heater_start_enable), heaterDailyTime = heater_start_day0_time1,
            heaterDailyEnabled = on(heater_start_day0),
            weeklyHeaterSchedule = listOf(
                AutostartDaySettings(heater_start_day1_time1, on(heater_start_day11), heater_start_day1_time2, on(heater_start_day12)),
                AutostartDaySettings(heater_start_day2_time1, on(heater_start_day21), heater_start_day2_time2, on(heater_start_day22)),
                AutostartDaySettings(heater_start_day3_time1, on(heater_start_day31), heater_start_day3_time2, on(heater_start_day32)),
                AutostartDaySettings(heater_start_day4_time1, on(heater_start_day41), heater_start_day4_time2, on(heater_start_day42)),
                AutostartDaySettings(heater_start_day5_time1, on(heater_start_day51), heater_start_day5_time2, on(heater_start_day52)),
                AutostartDaySettings(heater_start_day6_time1, on(heater_start_day61), heater_start_day6_time2, on(heater_start_day62)),
                AutostartDaySettings(heater_start_day7_time1, on(heater_start_day71), heater_start_day7_time2, on(heater_start_day72)),
            ),
            heaterStopTime = heater_stop_time_value, heaterStopTempEnabled = on(heater_stop_temp),
            heaterStopTemp = heater_stop_temp_value, enableBitState = enable,
        )
    }
}
