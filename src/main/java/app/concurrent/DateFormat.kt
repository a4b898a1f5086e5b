package app.concurrent

import android.content.Context
import extensions.getResourceId
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [time] in the device's zone by [pattern]; [inSeconds] when the time is in seconds since the epoch, as the server sends it. */
fun DateUtils.formatDate(time: Long, pattern: String, inSeconds: Boolean): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(if (inSeconds) time * 1000 else time))

fun DateUtils.getResourceId(context: Context, name: String, type: String): Int = context.getResourceId(name, type)
