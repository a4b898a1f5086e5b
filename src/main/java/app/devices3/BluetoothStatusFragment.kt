package app.devices3

import androidx.fragment.app.Fragment
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * A page of the vehicle pictures: it draws the device's status and events, from the server's
 * updates or over Bluetooth while connected to the unit.
 */
abstract class BluetoothStatusFragment : Fragment() {
    abstract val bluetoothViewModel: BluetoothViewModel

    abstract fun handleStatus(status: AlarmStatus)

    abstract fun handleDeviceEvent(event: DeviceEvent)

    companion object {
        fun updateAlarmStatus(fragment: BluetoothStatusFragment, status: AlarmStatus) = fragment.handleStatus(status)

        fun updateDeviceEvent(fragment: BluetoothStatusFragment, event: DeviceEvent) = fragment.handleDeviceEvent(event)
    }
}
