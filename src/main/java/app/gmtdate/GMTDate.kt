package app.gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

/**
 * Represents a date in GMT timezone
 */
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Compare [GMTDate]s
     */
    override fun compareTo(other: GMTDate): Int  = timestamp.compareTo(other.timestamp)

    /**
     * The init block calls into the file-level code, so loading this companion also initialises
     * gmtZone.
     */
    companion object {

        init {
            // Epoch date, built once when the class is loaded
            fromMillis(0L)
        }
    }
}
