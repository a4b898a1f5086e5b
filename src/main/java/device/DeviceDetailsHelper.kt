package device

/** The action to run once the PIN screen lets the user in. */
typealias DeviceDetailsHelper = () -> Unit
