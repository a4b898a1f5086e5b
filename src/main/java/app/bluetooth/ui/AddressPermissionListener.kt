/*
 * Dexter permission callback that asks the settings screen's Bluetooth view model to connect to a
 * saved device address, but only when every requested permission is granted. The rationale step is
 * skipped by continuing the request straight away, and a denial does nothing.
 */
package app.bluetooth.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment

class AddressPermissionListener(

    private val fragment: BluetoothSettingsFragment,
    private val address: String,


) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            fragment.bluetoothViewModel.connect(address)
        }

    }

}
