/*
 * Builds the type-specific extra telemetry for a socket status update, merging it with the
 * telemetry of the last known status. Which branch runs depends only on the type given at
 * construction.
 */
package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.updates.ApiWsAlarmStatus
import ru.melritra.common.domain.entity.updates.AdditionalTelemetry
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import ru.melritra.common.domain.entity.updates.ElectroAdditionalTelemetry

/** The telemetry block of the device's type; fields missing from the update keep the last values. */
class WsAdditionalTelemetryMapper(
    val additionalTelemetryType: AdditionalTelemetryType,
    val lastStatus: AlarmStatus?,
) : Mapper<ApiWsAlarmStatus, AdditionalTelemetry?> {
    override fun transform(data: ApiWsAlarmStatus): AdditionalTelemetry? = when (additionalTelemetryType) {
        AdditionalTelemetryType.ELECTRO -> {
            // The cast yields null when the last telemetry is of another type, and then nothing
            // carries over.
            val last = lastStatus?.additionalTelemetry as? ElectroAdditionalTelemetry
            // Each field takes the update's value, or else the last one; Boolean fields fall back
            // to false and the others to null. Example: an update with SOC 80 but no
            // charging_fast, where the last chargingFast was true, gives soc 80 and chargingFast
            // true.
            ElectroAdditionalTelemetry(
                chargerConnected = data.charging_connect ?: last?.chargerConnected ?: false,
                chargingSlow = data.charging_slow ?: last?.chargingSlow ?: false,
                chargingFast = data.charging_fast ?: last?.chargingFast ?: false,
                readyState = data.ev_status_ready ?: last?.readyState ?: false,
                soh = data.SOH ?: last?.soh,
                soc = data.SOC ?: last?.soc,
                socStart = data.SOC_start ?: last?.socStart,
                chargingStart = data.charging_start ?: last?.chargingStart,
                batteryTemperature = data.battery_temperature ?: last?.batteryTemperature,
                batteryHeating = data.battery_warm_up ?: last?.batteryHeating ?: false,
                toEmpty = data.CAN_mileage_by_battery ?: last?.toEmpty,
            )
        }
        // No field of the update is read: the last camper telemetry is reused, or a default one is
        // made. Every other type gives null.
        AdditionalTelemetryType.CAMPER -> lastStatus?.additionalTelemetry as? CamperAdditionalTelemetry ?: CamperAdditionalTelemetry()
        else -> null
    }
}
