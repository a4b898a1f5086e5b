package app.events

import android.content.Context
import events.eventIconRes
import events.eventSkinTextRes
import events.eventTextRes
import extensions.getResourceId
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent

// Text and icon of any history event: device events through the events.* lookups, server events
// through app.concurrent's service-event ones; 0 when there is none (tracks have their own rows).

fun BaseEvent.textResFor(context: Context): Int = when (this) {
    is DeviceEvent -> eventTextRes(this, context)
    is ServiceEvent -> app.concurrent.eventTitleRes(this, context)
    else -> 0
}

fun DeviceEvent.textResForSkin(context: Context, skinType: SkinTypes): Int = eventSkinTextRes(this, context, skinType)

fun BaseEvent.iconResFor(context: Context): Int = when (this) {
    is DeviceEvent -> eventIconRes(this, context)
    is ServiceEvent -> app.concurrent.eventIconRes(this, context)
    else -> 0
}

/**
 * Where an event stands in the history: the integer resource event_<id1>_<id2>_rank, else
 * event_<id1>_rank, else 1. The lists leave out events ranked 0 or lower, so a rank resource of 0
 * hides that event kind; with none, every event is shown.
 */
fun DeviceEvent.getEventRank(context: Context): Int {
    val id = context.getResourceId("event_${eventId1}_${eventId2}_rank", "integer").takeIf { it > 0 }
        ?: context.getResourceId("event_${eventId1}_rank", "integer")
    return if (id > 0) context.resources.getInteger(id) else 1
}
