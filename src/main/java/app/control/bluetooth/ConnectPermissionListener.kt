package app.control.bluetooth

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/**
 * Слушатель разрешений для подключения к Bluetooth устройству
 */
class ConnectPermissionListener(
    private val fragment: BluetoothControlFragment,
    private val address: String
) : MultiplePermissionsListener {

    /**
     * If any permission is denied, nothing happens. Connect is called only when all are granted
     * and no device is connected yet.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Если все разрешения даны
        if (report.areAllPermissionsGranted()) {
            // ...и ещё не подключились
            if (!fragment.bluetoothViewModel.isConnectedToDevice()) {
                fragment.bluetoothViewModel.connect(address)
            }
        }
    }

    /**
     * Continuing the token repeats the request without showing any rationale.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Продолжаем запрос разрешений без показа пояснения
        token.continuePermissionRequest()
    }
}
