/*
 * Converts a server track and its point lists to the app's Track, scaling seconds to milliseconds
 * and 1/0 flags to Booleans.
 */
package ru.melritra.common.data.mappers.track

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.track.ApiTrack
import ru.melritra.common.data.source.network.entity.track.ApiTrackPoint
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.track.Track

/** A server track to the app's; times are seconds on the server and milliseconds in the app. */
class TrackMapper : Mapper<ApiTrack, Track> {
    /**
     * A point without ts gets time 0, not null; a ts of 90 becomes 90000.
     */
    private fun point(p: ApiTrackPoint) = Point((p.ts ?: 0) * 1000, p.x, p.y, p.speed)

    override fun transform(data: ApiTrack) = with(data) {
        // The x fields become latitudes and the y fields longitudes; alarm and closed are true
        // only for 1, so null reads as false.
        Track(
            id = id, deviceId = dev_id, startTime = start?.times(1000), endTime = end?.times(1000), length = len,
            speed = speed, startLatitude = start_x, endLatitude = end_x, startLongitude = start_y, endLongitude = end_y,
            alarm = alarm == 1, closed = closed == 1, points = items?.map(::point), lastPoints = last_items?.map(::point),
        )
    }
}
