/*
 * Receives Dexter's result for several permissions and, only when all were granted and no device
 * connection exists yet, asks the fragment's Bluetooth view model to connect to the given address;
 * any denial does nothing.
 */
package app.control.bluetooth

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import ru.melritra.feature.control.ui.fragments.ControlFragment

class BluetoothConnectPermissionListener(private val fragment: ControlFragment, private val address: String) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        fun onPermissionGranted() {
            if (!fragment.bluetoothViewModel.isConnectedToDevice()) {
                fragment.bluetoothViewModel.connect(address)
            }
        }

        if (report.areAllPermissionsGranted()) {
            onPermissionGranted()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues the request without showing the user any rationale.
        token.continuePermissionRequest()
    }
}
