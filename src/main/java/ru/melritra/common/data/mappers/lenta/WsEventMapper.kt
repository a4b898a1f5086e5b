/*
 * Maps a websocket event to a DeviceEvent, field by field, the same way as LentaMapper's type-1
 * branch.
 */
package ru.melritra.common.data.mappers.lenta

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.mappers.updates.AlarmStatusStateMapper
import ru.melritra.common.data.source.network.entity.lenta.ApiWsLentaEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

/** An event pushed over the websocket to a DeviceEvent; dtime is in seconds, created in ms. */
class WsEventMapper(val additionalTelemetry: AdditionalTelemetryType) : Mapper<ApiWsLentaEvent, DeviceEvent> {
    /**
     * Created once per mapper and reused for every event.
     */
    private val stateMapper = AlarmStatusStateMapper()

    override fun transform(from: ApiWsLentaEvent) = with(from) {
        // created falls back from dtime to time to 0 and goes from seconds to ms (7 s gives 7000).
        // bit_state_1 is decoded only when present, and all other fields pass through unchanged.
        DeviceEvent(
            id = id ?: 0,
            created = (dtime ?: time ?: 0) * 1000,
            latitude = x,
            longitude = y,
            deviceId = dev_id,
            deviceState = bit_state_1?.let { stateMapper.transform(it) },
            eventId1 = eventid1,
            eventId2 = eventid2,
            rotation = rot,
            voltage = voltage,
            fuel = fuel,
            gsmLevel = gsm_level,
            outTemp = out_temp,
            internalTemp = cabin_temp,
            engineTemp = engine_temp,
            engineRpm = engine_rpm,
        )
    }
}
