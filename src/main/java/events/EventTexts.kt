package events

import android.content.Context
import extensions.getResourceId
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent

/** The title of an event: event_<id1>_<id2>_title, else event_<id1>_title; 0 when there is none. */
fun eventTextRes(event: DeviceEvent, context: Context): Int =
    context.getResourceId("event_${event.eventId1}_${event.eventId2}_title", "string").takeIf { it > 0 }
        ?: context.getResourceId("event_${event.eventId1}_title", "string")

/** The title of an event as the vehicle's picture names its zones, else its plain title. */
fun eventSkinTextRes(event: DeviceEvent, context: Context, skinType: SkinTypes): Int =
    context.getResourceId("event_${event.eventId1}_${event.eventId2}_${skinType.name.lowercase()}_title", "string")
        .takeIf { it > 0 } ?: eventTextRes(event, context)
