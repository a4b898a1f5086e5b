package app.devices

/** Build flags of the device list. */
object AppConfig {
    /** Devices without GSM can be added over Bluetooth. */
    const val IS_NO_GSM_SUPPORTED = true

    /** The SIM balance is shown under each device. */
    const val IS_GSM_INFO = true
}
