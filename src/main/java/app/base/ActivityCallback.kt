package app.base

import app.pin.NavigateToControl
import device.DeviceDetailsHelper

/** What the screens ask of the main activity: the shortcut command waiting for the PIN, and the Bluetooth service. */
interface ActivityCallback {
    var commandHandler: NavigateToControl?
    var deviceHelper: DeviceDetailsHelper?

    fun startBluetoothService()
}
