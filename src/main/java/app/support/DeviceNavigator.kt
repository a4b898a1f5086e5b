package app.support

/** A screen that can go back to the list of devices. */
interface DeviceNavigator {
    fun navigateToDevices()
}
