/*
 * Converts a websocket alarm status update into a domain AlarmStatus by merging each field of the
 * update with the previously known status. A value present in the update wins and a missing one is
 * taken from lastStatus, so partial updates build up a full status when each result is passed as
 * lastStatus to the next mapper. Bit state, climate settings and additional telemetry go through
 * their own mappers. Balances arrive as raw JSON and are decoded here.
 */
package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.updates.ApiBalance
import ru.melritra.common.data.source.network.entity.updates.ApiWsAlarmStatus
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.Balance
import ru.melritra.common.domain.entity.updates.Can
import ru.melritra.common.domain.entity.updates.CanClimateState
import ru.melritra.common.domain.entity.updates.Coordinates
import ru.melritra.common.domain.entity.updates.Heater
import ru.melritra.common.domain.entity.updates.Tank

/**
 * Both constructor values are fixed for the life of the instance, so merging against a newer
 * status needs a new mapper. With a null lastStatus, only the update's own fields are used and
 * everything absent stays null.
 */
class WsAlarmStatusMapper(
    val additionalTelemetryType: AdditionalTelemetryType,
    val lastStatus: AlarmStatus?,
) : Mapper<ApiWsAlarmStatus, AlarmStatus> {

    /**
     * The helper mappers are created once per instance and reused by every transform call.
     */
    val deviceAlarmStatusStateMapper = AlarmStatusStateMapper()
    val сlimateControlSettingsMapper = ClimateControlSettingsMapper()
    /**
     * Gets the same telemetry type and last status, so additional telemetry falls back to earlier
     * values in the same way as the fields below.
     */
    val additionalTelemetryMapper =
        WsAdditionalTelemetryMapper(additionalTelemetryType, lastStatus)

    // Fields missing from the update fall back to the last known status.
    override fun transform(status: ApiWsAlarmStatus): AlarmStatus = with(status) {
        // Any decoding error is swallowed and turned into null. A malformed balance then falls
        // back to the last known balance instead of failing the whole update.
        val balanceFromJson = try {
            balance?.let { JsonProvider.jsonParser.decodeFromJsonElement(ApiBalance.serializer(), it) }
        } catch (e: Exception) {
            null
        }
        // The wire names are shifted by one: the update's balance1 becomes the domain balance2,
        // just as balance becomes balance1.
        val balance1FromJson = try {
            balance1?.let { JsonProvider.jsonParser.decodeFromJsonElement(ApiBalance.serializer(), it) }
        } catch (e: Exception) {
            null
        }
        // The tank list is replaced as a whole, not merged by id. An empty list from the update
        // therefore clears the tanks, because only null falls back to lastStatus.
        val tanksFromJson = try {
            tanks?.map { Tank(id = it.id, value = it.value) }
        } catch (e: Exception) {
            null
        }

        // A missing dev_id gives -1. The state value is multiplied by 1000, so 12 becomes 12000 in
        // created. Both online and serverOnlineState come from online_mode > 0, so 0 gives false
        // for each. A GSM level of 4 or more is clamped to 3, while 2 stays 2. A heater voltage of
        // 12500 becomes 12.5f. Heater errors [10, 255] give "10, 255" and hex "a, ff". Can, Heater
        // and both Coordinates objects are always built, even when every inner value is null. A
        // coordinate's isActive becomes false when neither the update nor lastStatus has it.
        AlarmStatus(
            deviceId = dev_id ?: -1L,
            created = if (state != null) state?.times(1000L) else lastStatus?.created,
            bitState1 = bit_state_1 ?: lastStatus?.bitState1,
            deviceState = bit_state_1?.let { deviceAlarmStatusStateMapper.transform(it) }
                ?: lastStatus?.deviceState,
            climateControlSettings = fw_climate?.let { сlimateControlSettingsMapper.transform(it) }
                ?: lastStatus?.climateControlSettings,
            online = online_mode?.let { it > 0 } ?: lastStatus?.online,
            serverOnlineState = online_mode?.let { it > 0 } ?: lastStatus?.serverOnlineState,
            moving = move?.let { it > 0 } ?: lastStatus?.moving,
            evacuating = evaq?.let { it > 0 } ?: lastStatus?.evacuating,
            latitude = x ?: lastStatus?.latitude,
            longitude = y ?: lastStatus?.longitude,
            currentSpeed = speed ?: lastStatus?.currentSpeed,
            rotation = rot ?: lastStatus?.rotation,
            voltage = voltage ?: lastStatus?.voltage,
            fuel = fuel ?: lastStatus?.fuel,
            mileage = mileage ?: lastStatus?.mileage,
            mileageCAN = mileage_CAN ?: lastStatus?.mileageCAN,
            gsmLevel = gsm_level?.let { if (it >= 4) 3 else it } ?: lastStatus?.gsmLevel,
            outTemp = out_temp ?: lastStatus?.outTemp,
            internalTemp = cabin_temp ?: lastStatus?.internalTemp,
            engineTemp = engine_temp ?: lastStatus?.engineTemp,
            engineRpm = engine_rpm ?: lastStatus?.engineRpm,
            engineRemains = engine_remains ?: lastStatus?.engineRemains,
            activeSim = active_sim ?: lastStatus?.activeSim,
            balance1 = balanceFromJson?.let { Balance(cur = it.cur, value = it.value) }
                ?: lastStatus?.balance1,
            balance2 = balance1FromJson?.let { Balance(cur = it.cur, value = it.value) }
                ?: lastStatus?.balance2,
            tanks = tanksFromJson ?: lastStatus?.tanks,
            can = Can(
                toEmpty = CAN_mileage_to_empty ?: lastStatus?.can?.toEmpty,
                tpmsFrontRight = CAN_TMPS_forvard_right ?: lastStatus?.can?.tpmsFrontRight,
                tpmsFrontLeft = CAN_TMPS_forvard_left ?: lastStatus?.can?.tpmsFrontLeft,
                tpmsBackRight = CAN_TMPS_back_right ?: lastStatus?.can?.tpmsBackRight,
                tpmsBackLeft = CAN_TMPS_back_left ?: lastStatus?.can?.tpmsBackLeft,
                lowGlassWaterLevel = CAN_low_liquid ?: lastStatus?.can?.lowGlassWaterLevel,
                frontLeftWindowOpened = CAN_driver_glass ?: lastStatus?.can?.frontLeftWindowOpened,
                frontRightWindowOpened = CAN_passenger_glass
                    ?: lastStatus?.can?.frontRightWindowOpened,
                backLeftWindowOpened = CAN_back_left_glass ?: lastStatus?.can?.backLeftWindowOpened,
                backRightWindowOpened = CAN_back_right_glass
                    ?: lastStatus?.can?.backRightWindowOpened,
                canClimateState = CanClimateState(
                    isEnabled = CAN_climate ?: lastStatus?.can?.canClimateState?.isEnabled,
                    isAcEnabled = CAN_climate_ac ?: lastStatus?.can?.canClimateState?.isAcEnabled,
                    isSteeringHeatEnabled = CAN_climate_steering_heat
                        ?: lastStatus?.can?.canClimateState?.isSteeringHeatEnabled,
                    isGlassHeatEnabled = CAN_climate_glass_heat
                        ?: lastStatus?.can?.canClimateState?.isGlassHeatEnabled,
                    isEvbHeatEnabled = CAN_climate_evb_heat
                        ?: lastStatus?.can?.canClimateState?.isEvbHeatEnabled,
                    isDefrosterEnabled = CAN_climate_defroster
                        ?: lastStatus?.can?.canClimateState?.isDefrosterEnabled,
                    seatVentLevel = CAN_climate_seat_vent_lvl
                        ?: lastStatus?.can?.canClimateState?.seatVentLevel,
                    seatHeatLevel = CAN_climate_seat_heat_lvl
                        ?: lastStatus?.can?.canClimateState?.seatHeatLevel,
                    temperature = CAN_climate_temp
                        ?: lastStatus?.can?.canClimateState?.temperature
                )
            ),
            heater = Heater(
                power = heater_power ?: lastStatus?.heater?.power,
                voltage = heater_voltage?.let { it / 1000.0f } ?: lastStatus?.heater?.voltage,
                flame = heater_flame ?: lastStatus?.heater?.flame,
                temperature = heater_temperature ?: lastStatus?.heater?.temperature,
                errorsMessage = heater_errors?.joinToString(", ")
                    ?: lastStatus?.heater?.errorsMessage,
                errorsHexMessage = heater_errors
                    ?.joinToString(", ") { it.toString(16) }
                    ?: lastStatus?.heater?.errorsHexMessage
            ),
            additionalTelemetry = additionalTelemetryMapper.transform(status),
            lbs = Coordinates(
                isActive = lbs?.valid ?: lastStatus?.lbs?.isActive ?: false,
                lat = lbs?.lat ?: lastStatus?.lbs?.lat,
                long = lbs?.long ?: lastStatus?.lbs?.long,
                radius = lbs?.radius ?: lastStatus?.lbs?.radius
            ),
            gps = Coordinates(
                isActive = gps?.valid ?: lastStatus?.gps?.isActive ?: false,
                lat = gps?.lat ?: lastStatus?.gps?.lat,
                long = gps?.long ?: lastStatus?.gps?.long,
                radius = gps?.radius ?: lastStatus?.gps?.radius
            )
        )
    }
}
