package app.holder

/** Which segment of a track timeline a HistoryTrackIcon draws. */
enum class TrackIconType {
    NONE, START_TRACK, STOP_TRACK, TRACK_EVENT_ROUND_FILL
}
