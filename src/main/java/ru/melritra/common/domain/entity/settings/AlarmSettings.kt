/*
 * Holds a flat set of alarm, sensor-level, brivanex, autostart and phone-notification settings as
 * one serializable data class in which every property is nullable and starts as null.
 */
package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/**
 * Because each property defaults to null, decoding input that lacks some keys still succeeds and
 * leaves those properties null. With the default Json configuration, null defaults are left out
 * when encoding. The nested AutostartDaySettings and NotificationPhoneItem types must also be
 * serializable for this class to compile.
 */
@Serializable
data class AlarmSettings(
    var enabledAlarmEvent: Boolean? = null,

    var enableGsmReconnect: Boolean? = null,

    var transferTime: Int? = null,

    var enableRoaming: Boolean? = null,

    var utcOffset: Int? = null,

    var extSensorWarningLevel: Int? = null,

    var extSensorAlarmLevel: Int? = null,

    var shockSensorWarningLevel: Int? = null,

    var shockSensorAlarmLevel: Int? = null,

    var movingSensorAlarmLevel: Int? = null,

    var tiltSensorAlarmLevel: Int? = null,

    var brivanexEnabled: Boolean? = null,

    var dontStopBrivanex: Boolean? = null,

    var brivanexOnTemp: Int? = null,

    var brivanexOffTemp: Int? = null,

    var brivanexTime: Int? = null,

    var autostartEnabled: Boolean? = null,

    var autostartDailyTime: Int? = null,

    var autostartDailyEnabled: Boolean? = null,

    var autostartPeriodicallyTime: Int? = null,

    var autostartPeriodicallyEnabled: Boolean? = null,

    var weeklyAutostartSchedule: List<AutostartDaySettings>? = null,

    var autostartStartVoltageEnabled: Boolean? = null,

    var autostartStartVoltage: Float? = null,

    var autostartStartTempEnabled: Boolean? = null,

    var autostartStartTemp: Int? = null,

    var autostartStopTime: Int? = null,

    var autostartStopTempEnabled: Boolean? = null,

    var autostartStopTemp: Int? = null,

    var autostartConsiderFuel: Boolean? = null,

    var phoneNotifications: List<NotificationPhoneItem>? = null,

    var saveModeTime: Int? = null,
)
