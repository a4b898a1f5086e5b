/*
 * Maps one server status record to AlarmStatus. Counters go across unchanged, flag fields become
 * Booleans and the seconds timestamp becomes milliseconds. The two bit masks are decoded by the
 * state and climate mappers when they are present.
 */
package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.updates.ApiAlarmStatus
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.Balance
import ru.melritra.common.domain.entity.updates.Tank

/** A status from /api/updates to the app's status; state is in seconds, created in ms. */
class AlarmStatusMapper(val additionalTelemetryType: AdditionalTelemetryType) : Mapper<ApiAlarmStatus, AlarmStatus> {
    /**
     * Created once per AlarmStatusMapper and reused for every record it maps.
     */
    private val stateMapper = AlarmStatusStateMapper()
    private val climateMapper = ClimateControlSettingsMapper()

    override fun transform(data: ApiAlarmStatus): AlarmStatus = with(data) {
        // A missing dev_id becomes -1, and a flag counts as true for any value above 0. gsm_level
        // is capped at 3, so 5 becomes 3 while 2 stays 2. The server's balance fills balance1 and
        // its balance1 fills balance2. bit_state_1 is kept raw as well as decoded.
        AlarmStatus(
            deviceId = dev_id ?: -1,
            created = state?.times(1000L),
            bitState1 = bit_state_1,
            deviceState = bit_state_1?.let { stateMapper.transform(it) },
            climateControlSettings = fw_climate?.let { climateMapper.transform(it) },
            online = online?.let { it > 0 },
            serverOnlineState = online_mode?.let { it > 0 },
            moving = move?.let { it > 0 },
            evacuating = evaq?.let { it > 0 },
            latitude = x,
            longitude = y,
            currentSpeed = speed,
            rotation = rot,
            voltage = voltage,
            fuel = fuel,
            mileage = mileage,
            mileageCAN = mileage_CAN,
            gsmLevel = gsm_level?.let { if (it >= 4) 3 else it },
            outTemp = out_temp,
            internalTemp = cabin_temp,
            engineTemp = engine_temp,
            engineRpm = engine_rpm,
            engineRemains = engine_remains,
            activeSim = active_sim,
            balance1 = balance?.let { Balance(cur = it.cur, value = it.value) },
            balance2 = balance1?.let { Balance(cur = it.cur, value = it.value) },
            tanks = tanks?.map { Tank(id = it.id, value = it.value) },
        )
    }
}
