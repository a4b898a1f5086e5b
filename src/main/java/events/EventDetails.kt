package events

import android.content.Context
import extensions.getResourceId
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent

/**
 * The second line of an event, named like its title: event_<id1>_<id2>_<skin>_description, else
 * event_<id1>_<id2>_description, else event_<id1>_description; 0 when there is none.
 */
fun eventDescriptionRes(event: DeviceEvent, context: Context, skinType: SkinTypes): Int =
    context.getResourceId("event_${event.eventId1}_${event.eventId2}_${skinType.name.lowercase()}_description", "string")
        .takeIf { it > 0 }
        ?: context.getResourceId("event_${event.eventId1}_${event.eventId2}_description", "string").takeIf { it > 0 }
        ?: context.getResourceId("event_${event.eventId1}_description", "string")

/** The icon of an event: drawable event_<id1>_<id2>, else event_<id1>; 0 when there is none. */
fun eventIconRes(event: DeviceEvent, context: Context): Int =
    context.getResourceId("event_${event.eventId1}_${event.eventId2}", "drawable").takeIf { it > 0 }
        ?: context.getResourceId("event_${event.eventId1}", "drawable")
