/*
 * Maps a server geozone to the app's geozone, parsing its points from text.
 */
package ru.melritra.common.data.mappers.geofence

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.domain.entity.track.Point

/** A geozone; its points come as "lat,lon;lat,lon;..." text. */
class GeofenceMapper : Mapper<ApiGeofence, Geofence> {
    override fun transform(input: ApiGeofence) = Geofence(
        id = input.id,
        name = input.name,
        type = input.type,
        points = input.points?.split(';')?.mapNotNull { pair ->
            val (lat, lon) = pair.split(',').map { it.trim().toDoubleOrNull() }.let { it.getOrNull(0) to it.getOrNull(1) }
            // A pair is kept only when both of its first two numbers parse, and any extra numbers
            // are ignored. So "55.7,37.6;x,1;" gives one point: the bad pair and the empty piece
            // after the last ';' are both dropped.
            if (lat != null && lon != null) Point(0, lat, lon) else null
        },
        radius = input.radius,
    )
}
