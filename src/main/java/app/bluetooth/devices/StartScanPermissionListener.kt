/*
 * Starts a Bluetooth scan once the permission request from restartScan comes back with every
 * permission granted. A denial leaves scanning off, and rationale prompts are skipped so the
 * system request goes on.
 */
package app.bluetooth.devices

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment

class StartScanPermissionListener(private val fragment: BluetoothDevicesFragment) :
MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            fragment.bluetoothViewModel.startScan()
        }
    }
}
