/*
 * Turns one feed item into an app event, or into null when the item has no object or an unknown
 * type.
 */
package ru.melritra.common.data.mappers.lenta

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.mappers.updates.AlarmStatusStateMapper
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaItem
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEndEvent
import ru.melritra.common.domain.entity.events.TrackStartEvent

/** A feed item: type 1 an alarm event, 2 a track (its end once closed), 3 a service event. Times are s. */
class LentaMapper : Mapper<ApiLentaItem, BaseEvent?> {
    private val stateMapper = AlarmStatusStateMapper()

    override fun transform(data: ApiLentaItem): BaseEvent? {
        val e = data.obj ?: return null
        // created takes the event's dtime, then the item's time, then 0, and converts seconds to
        // ms: a dtime of 5 gives 5000.
        val created = (e.dtime ?: data.time ?: 0) * 1000
        return when (data.type) {
            // bit_state_1 is decoded into an alarm state only when present. The other fields pass
            // through as they are.
            1 -> DeviceEvent(
                id = e.id ?: 0, created = created, latitude = e.x, longitude = e.y, deviceId = e.dev_id,
                deviceState = e.bit_state_1?.let { stateMapper.transform(it) }, eventId1 = e.eventid1,
                eventId2 = e.eventid2, rotation = e.rot, voltage = e.voltage, fuel = e.fuel, gsmLevel = e.gsm_level,
                outTemp = e.out_temp, internalTemp = e.cabin_temp, engineTemp = e.engine_temp, engineRpm = e.engine_rpm,
            )
            // A closed track (closed == 1) passes end_x/end_y where an open track passes
            // start_x/start_y. Start and end go to ms with 0 when missing, length and speed
            // default to 0f, and the last argument records whether the track is closed.
            2 -> if (e.closed == 1) TrackEndEvent(
                e.id ?: 0, created, e.end_x, e.end_y, e.id, e.dev_id, (e.start ?: 0) * 1000, (e.end ?: 0) * 1000,
                e.len ?: 0f, e.speed ?: 0f, true,
            ) else TrackStartEvent(
                e.id ?: 0, created, e.start_x, e.start_y, e.id, e.dev_id, (e.start ?: 0) * 1000, (e.end ?: 0) * 1000,
                e.len ?: 0f, e.speed ?: 0f, false,
            )
            // Service events keep their rule, parameter and geozone ids as they come.
            3 -> ServiceEvent(
                id = e.id ?: 0, created = created, latitude = e.x, longitude = e.y, deviceId = e.dev_id,
                type = e.type, ruleId = e.rule_id, paramId = e.param_id, geofenceId = e.geozone_id,
            )
            else -> null
        }
    }
}
