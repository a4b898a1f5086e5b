/*
 * Builds a GMTDate by reading each field from a GMT calendar set to the given instant, or to the
 * current time when the instant is null.
 */
package app.gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

val gmtZone = TimeZone.getTimeZone("GMT")

/**
 * Construct [GMTDate] from timestamp value
 */
fun fromMillis(timestamp: Long?): GMTDate {
    val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)

    if (timestamp != null) {
        calendar.timeInMillis = timestamp
    }

    val zoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
    val seconds = calendar.get(Calendar.SECOND)
    val minutes = calendar.get(Calendar.MINUTE)
    val hours = calendar.get(Calendar.HOUR_OF_DAY)
    // Calendar numbers Sunday 1 through Saturday 7; adding 7 minus MONDAY and taking mod 7 maps
    // Monday (2) to index 0 and Sunday (1) to index 6.
    val dayOfWeek = WeekDay.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 7 - Calendar.MONDAY) % 7]
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    // Calendar.MONTH is zero-based, so January (0) indexes the first Month value.
    val month = Month.values()[calendar.get(Calendar.MONTH)]
    val year = calendar.get(Calendar.YEAR)
    val utcTimestamp = calendar.timeInMillis + zoneOffset

    return GMTDate(
        seconds,
        minutes,
        hours,
        dayOfWeek,
        dayOfMonth,
        dayOfYear,
        month,
        year,
        utcTimestamp
    )
}
