package app.math

/** Distances as the history shows them. */
object DistanceUtils {
    /** A track length as its number is shown, the same rounding as the history rows: [MathUtils.round]. */
    fun toDisplayValue(value: Float): String = MathUtils.round(value)
}
