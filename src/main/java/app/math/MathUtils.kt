package app.math

import java.math.BigDecimal
import java.math.RoundingMode

/** Numbers as the history shows them. */
object MathUtils {
    /** [value] rounded half up to one decimal, without a trailing zero: 12.34 -> "12.3", 350.0 -> "350". */
    fun round(value: Float): String =
        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
