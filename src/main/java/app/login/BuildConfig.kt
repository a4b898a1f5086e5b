package app.login

/** Build flags of the login screen. */
object BuildConfig {
    /** Users can register from the login screen. */
    const val IS_ENABLED_REGISTER = true

    /** The demo account can be entered from the login screen. */
    const val IS_DEMO_ENABLED = true
}
