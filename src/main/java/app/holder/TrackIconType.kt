package app.holder

/** What a history row's track line shows: nothing, a track's start or stop, or an event on a track. */
enum class TrackIconType { NONE, START_TRACK, STOP_TRACK, TRACK_EVENT_ROUND_FILL }
