package app.concurrent

import android.content.Context

// The history screens' names for DateUtils' date and colour helpers.

/** [time] (ms) as [pattern], in the device's time zone when [local]; the same as formatDate. */
fun DateUtils.formatTime(time: Long, pattern: String, local: Boolean): String = formatDate(time, pattern, local)

/** [time] (ms) as [pattern], in the device's time zone when [local]; the same as formatDate. */
fun DateUtils.format(time: Long, pattern: String, local: Boolean): String = formatDate(time, pattern, local)

/** The colour [colorId] resolves to in [context]'s theme. */
fun DateUtils.getColor(context: Context, colorId: Int): Int = resolveColor(context, colorId)

/** A length of time in ms: "1:05 h" for 65 minutes, "12:07 min" for 12 minutes 7 seconds. */
fun DateUtils.formatDuration(millis: Long): String {
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format("%d:%02d h", hours, minutes) else String.format("%d:%02d min", minutes, seconds)
}

/** Top-level form of [DateUtils.formatTime]. */
fun formatTime(time: Long, pattern: String, local: Boolean): String = DateUtils.formatTime(time, pattern, local)

/** Top-level form of [DateUtils.formatDuration]. */
fun formatDuration(millis: Long): String = DateUtils.formatDuration(millis)
