/*
 * Passes each non-null alarm status to BluetoothStatusFragment.updateAlarmStatus, but only while
 * the fragment's Bluetooth view model reports a connected device.
 */
package app.devices3

import ru.melritra.common.domain.entity.updates.AlarmStatus

internal class AlarmStatusObserver(private val fragment: BluetoothStatusFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(alarmStatus: AlarmStatus?) {
        if (alarmStatus != null) {
            if (fragment.bluetoothViewModel.isConnectedToDevice()) {
                BluetoothStatusFragment.updateAlarmStatus(fragment, alarmStatus)
            }
        }
    }
}
