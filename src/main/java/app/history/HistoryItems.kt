package app.history

import ru.melritra.common.domain.entity.events.BaseEvent

/** A day's header in the history list, at [headerPosition]. */
data class DateHeaderItem(val headerPosition: Int, val date: String)

/** An event row in the history list; [headerPosition] is where its day's header stands. */
data class EventItem(val headerPosition: Int, val event: BaseEvent)
