/*
 * Sends each non-null alarm status to the status line and to applyStatus, but only while the
 * Bluetooth view model reports a device connection.
 */
package app.control2

import kotlin.jvm.internal.Lambda
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

class AlarmStatusObserver(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<AlarmStatus?, Unit> {
    override fun invoke(
        alarmStatus: AlarmStatus?
    ) {
        alarmStatus?.also {
            // Without a connection the status is dropped, not queued.
            if (fragment.bluetoothViewModel.isConnectedToDevice) {
                fragment.statusLineFragment?.updateStatus(alarmStatus, false)
                fragment.applyStatus(alarmStatus)
            }
        }
    }
}
