package events

import android.content.Context
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent

// The history rows name the event text and icon lookups this way; each is the lookup of the same
// kind in this package.

fun titleResOf(event: DeviceEvent, context: Context): Int = eventTextRes(event, context)

fun descriptionResOf(event: DeviceEvent, context: Context, skinType: SkinTypes): Int =
    eventDescriptionRes(event, context, skinType)

fun iconResOf(event: DeviceEvent, context: Context): Int = eventIconRes(event, context)
