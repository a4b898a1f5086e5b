package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so null means the setting is unset, and a partial
 * set of settings is valid. With kotlinx.serialization, keys missing from the input decode to
 * null. Nulls are left out of the output unless the format sets encodeDefaults. The fields are
 * var, so instances can change after they are built. Equality and copy cover every field,
 * including weeklyHeaterSchedule.
 */
@Serializable
data class NavSettings(
    var ledIndication: Boolean? = null,
    var autodetectTimezone: Boolean? = null, // タイムゾーン自動検出
    var utcOffsetValue: Int? = null,
    var activationPeriodValue: Int? = null,
    var activationTimeValue: Int? = null,
    var devicePhone: String? = null, // Номер телефона устройства
    var balancePhone: String? = null, // балансовый телефон
    var phone1: String? = null, // первый номер
    var phone1BalanceNotification: Boolean? = null, // оповещение по балансу для первого номера
    var phone1CoordinatesNotification: Boolean? = null, // оповещение по coordinataм для первого номера
    var phone2: String? = null, // второй номер
    var phone2BalanceNotification: Boolean? = null, // оповещение по балансу для второго номера
    var phone2CoordinatesNotification: Boolean? = null, // оповещение по coordinataм для второго номера
    var phone3: String? = null, // третий номер
    var phone3BalanceNotification: Boolean? = null, // оповещение по балансу для третьего номера
    var phone3CoordinatesNotification: Boolean? = null, // оповещать для номера по coordinataм для третьего номера
    var enableAcelerometr: Boolean? = null, // Включить accelerometr
    var acelerometrActivationBlockingTimeout: Int? = null, // Таймаут блокировки акселерометра
    var acelerometrSensitivity: Int? = null, // чувствительность
    var trackingEnabled: Boolean? = null, // Включить трекинг
    var trackingDuration: Int? = null, // продолжительность трекинга
    var highAccuracy: Boolean? = null, // Включить режим высокой точности
    var useGps: Boolean? = null,
    var gpsNumberActivation: Int? = null,
    var gpsTimeout: Int? = null,
    var exitModeValue: Int? = null,
    var engineBlockingEnable: Boolean? = null,
    var heaterType: Int? = null,
    var linInputBlock: Boolean? = null, // Вход блокировки Lin
    var trackingBlock: Boolean? = null,
    var rhmBlock: Boolean? = null,
    var agpsEnabled: Boolean? = null, // помощь gps
    var heaterEnabled: Boolean? = null,
    var heaterDailyTime: Int? = null,
    var heaterDailyEnabled: Boolean? = null,
    var weeklyHeaterSchedule: List<AutostartDaySettings>? = null,
    var heaterStopTime: Int? = null,
    var heaterStopTempEnabled: Boolean? = null,
    var heaterStopTemp: Int? = null,
    var enableBitState: Long? = null
)
