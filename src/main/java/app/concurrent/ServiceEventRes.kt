package app.concurrent

import android.content.Context
import extensions.getResourceId
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.ServiceEvent

// Texts and icons of server (rule) events, named like those of device events and like the type-14
// titles the rows already read: service_event_<type>_title, service_event_<type>_description,
// drawable service_event_<type>. Each is 0 when the app has no such resource.

/** The title of a service event: string service_event_<type>_title. */
fun eventTitleRes(event: ServiceEvent, context: Context): Int =
    context.getResourceId("service_event_${event.type}_title", "string")

/**
 * The second line of a service event: service_event_<type>_<skin>_description, else
 * service_event_<type>_description.
 */
fun eventDetailRes(event: ServiceEvent, context: Context, skinType: SkinTypes): Int =
    context.getResourceId("service_event_${event.type}_${skinType.name.lowercase()}_description", "string")
        .takeIf { it > 0 }
        ?: context.getResourceId("service_event_${event.type}_description", "string")

/** The icon of a service event: drawable service_event_<type>. */
fun eventIconRes(event: ServiceEvent, context: Context): Int =
    context.getResourceId("service_event_${event.type}", "drawable")
