package collections

import ru.melritra.common.domain.entity.events.BaseEvent

/** The Bluetooth unit's events read so far, newest first, as the history screen lists them. */
class HistoryBuffer : ArrayList<BaseEvent>() {
    /** Takes the records a history read returns; anything that is no event is left out. */
    fun addAll(records: List<Any>) {
        records.filterIsInstance<BaseEvent>().forEach { add(it) }
    }
}
