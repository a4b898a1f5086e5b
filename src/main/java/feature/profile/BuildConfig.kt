package feature.profile

/** Build flags of the profile screens. */
object BuildConfig {
    /** The profile offers the paid services (satellite, NAV tariffs, documents, VIP, roaming, systems, account). */
    const val IS_EXTENDED_PROFILE = true

    /** Devices without GSM are supported, so logging out returns to the device list rather than to the login. */
    const val IS_NO_GSM_SUPPORTED = true
}
