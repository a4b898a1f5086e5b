/*
 * Forwards a tapped device to the fragment's selectDevice, showing the loading view first; nothing
 * here hides it again.
 */
package app.devices2

import android.view.View
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.feature.devices.ui.devices.DevicesFragment

class DeviceSelectListener(private val fragment: DevicesFragment) : (AlarmDevice) -> Unit {
    override fun invoke(device: AlarmDevice) {
        fragment.fragmentBinding.loadingView.visibility = View.VISIBLE
        fragment.selectDevice(device)
    }
}
