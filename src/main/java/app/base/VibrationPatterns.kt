package app.base

/** Vibration lengths (ms) and on/off patterns of the control screens' feedback. */
object VibrationPatterns {
    const val SHORT_DELAY = 30L
    const val LONG_DELAY = 100L

    @JvmField
    val CLICK_PATTERN = longArrayOf(0, 30, 60, 30)

    @JvmField
    val SHORT_PATTERN = longArrayOf(0, 50)
}
