package app.events

import android.content.Context
import ru.melritra.common.domain.entity.events.BaseEvent

/** A history row that shows one event. */
interface EventHolder {
    fun bind(event: BaseEvent, context: Context)
}
