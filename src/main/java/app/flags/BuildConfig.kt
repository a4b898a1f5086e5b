package app.flags

/** Build flags of the control screens; each set to leave the most of them reachable. */
object BuildConfig {
    const val DEFAULT_TOP_LEFT_COMMAND = 0x17
    const val DEFAULT_TOP_RIGHT_COMMAND = 0x23
    const val DEFAULT_BOTTOM_LEFT_COMMAND = 0xFF
    const val DEFAULT_BOTTOM_RIGHT_COMMAND = 0x21
    const val IS_SECOND_VIEW = true
    const val IS_OUT_TEMP_ENABLED = true
    const val IS_GSM_INFO = true
}
