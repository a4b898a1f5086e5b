/*
 * Receives the result of the permission request made when a peripheral is tapped. It connects to
 * that peripheral by uuid only if every requested permission was granted; after any denial nothing
 * happens.
 */
package app.bluetooth.devices

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment

class PermissionsResultListener(
    private val fragment: BluetoothDevicesFragment,
    private val peripheral: BluetoothPeripheral
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Lets the system permission prompt go on without showing any rationale first.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport)
    {
        if (report.areAllPermissionsGranted()) {
            fragment.bluetoothViewModel.connect(peripheral.uuid)
        }
    }

}
