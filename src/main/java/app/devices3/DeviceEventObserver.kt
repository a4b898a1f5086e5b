/*
 * Passes each non-null device event to BluetoothStatusFragment.updateDeviceEvent, but only while
 * the fragment is still attached and its Bluetooth view model reports a connected device.
 */
package app.devices3

import ru.melritra.common.domain.entity.events.DeviceEvent

internal class DeviceEventObserver(private val fragment: BluetoothStatusFragment) : (DeviceEvent?) -> Unit {
    override fun invoke(deviceEvent: DeviceEvent?) {
        if (deviceEvent != null) {
            if (!fragment.isDetached) {
                if (fragment.bluetoothViewModel.isConnectedToDevice()) {
                    BluetoothStatusFragment.updateDeviceEvent(fragment, deviceEvent)
                }
            }
        }
    }
}
