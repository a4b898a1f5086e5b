/*
 * Dexter callback for the device list that starts a Bluetooth scan only when every requested
 * permission was granted. The rationale step is skipped by continuing the request immediately, and
 * a denial leaves the scan unstarted with no message.
 */
package app.bluetooth.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment

class ScanPermissionListener(private val fragment: BluetoothDevicesFragment) :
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
