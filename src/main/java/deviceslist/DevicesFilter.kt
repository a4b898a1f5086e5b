package deviceslist

import ru.melritra.common.domain.entity.device.AlarmDevice

/** The order of the device list: by name, as the device cache gives them. */
class DevicesFilter : Comparator<AlarmDevice> {
    override fun compare(a: AlarmDevice, b: AlarmDevice) = a.name.compareTo(b.name)
}
