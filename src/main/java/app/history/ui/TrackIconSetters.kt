package app.history.ui

import app.holder.TrackIconType
import ru.melritra.feature.control.ui.views.HistoryTrackIcon

// The rows set the track line's properties through setter calls.

fun HistoryTrackIcon.setType(type: TrackIconType) {
    this.type = type
    invalidate()
}

fun HistoryTrackIcon.setColor(color: Int) {
    this.color = color
    invalidate()
}
