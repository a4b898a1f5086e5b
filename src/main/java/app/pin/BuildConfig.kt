package app.pin

/** Build flags of the start: GSM devices are supported, and a PIN is offered but not required. */
object BuildConfig {
    const val IS_NO_GSM_SUPPORTED = false
    const val IS_PIN_REQUIRED = false
}
