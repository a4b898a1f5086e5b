/*
 * Dexter permission callback for the device list that asks the view model to connect to the chosen
 * peripheral once all requested permissions are granted. The rationale prompt is answered by
 * continuing the request at once, so no explanation is shown.
 */
package app.bluetooth.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment

class ConnectPermissionListener(

    private val fragment: BluetoothDevicesFragment,
    private val peripheral: BluetoothPeripheral

) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            // The peripheral's uuid is the connect key, the same value that is later stored in the
            // app view model as the device address.
            fragment.bluetoothViewModel.connect(peripheral.uuid)
        }


    }


}
