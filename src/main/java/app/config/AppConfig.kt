package app.config

/** Build flags of the settings screens; each set to leave the most of them reachable. */
object AppConfig {
    /** The car pictures offered in the display settings, as lowercase skin type names. */
    val AVAILABLE_SKINS = arrayOf("sedan", "crossover", "electro", "sedan_2d", "suv_2d", "truck")
    const val IS_BAIDU_ENABLED = true
    const val IS_GSM_INFO = true
    const val IS_OUT_TEMP_ENABLED = true
    const val IS_PIN_REQUIRED = false
    const val IS_SKIN_COLORIZED = true
    const val IS_ENABLED_TRACKING = true
    const val IS_EXTENDED_PROFILE = true
    /** The command each corner control button starts with, as the control screens set them. */
    const val DEFAULT_TOP_LEFT_COMMAND = app.flags.BuildConfig.DEFAULT_TOP_LEFT_COMMAND
    const val DEFAULT_TOP_RIGHT_COMMAND = app.flags.BuildConfig.DEFAULT_TOP_RIGHT_COMMAND
    const val DEFAULT_BOTTOM_LEFT_COMMAND = app.flags.BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND
    const val DEFAULT_BOTTOM_RIGHT_COMMAND = app.flags.BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND
}
