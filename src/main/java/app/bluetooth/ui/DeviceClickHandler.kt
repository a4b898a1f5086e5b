/*
 * Click handler for a row in the device list that stops scanning and then starts a connection to
 * the tapped peripheral, behind a runtime BLUETOOTH_CONNECT request on Android 12 (API level S)
 * and newer.
 */
package app.bluetooth.ui

import com.karumi.dexter.Dexter

import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment

class DeviceClickHandler(private val fragment: BluetoothDevicesFragment) :
    Function1<BluetoothPeripheral, Unit> {

    override fun invoke(peripheral: BluetoothPeripheral) {

        // Scanning stops before the permission check, so it stays stopped even if the permission
        // is then denied.
        fragment.bluetoothViewModel.stopScan()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

            Dexter.withContext(fragment.requireContext())
                .withPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
                .withListener(ConnectPermissionListener(fragment, peripheral))
                .check()

        } else {
            fragment.bluetoothViewModel.connect(peripheral.uuid)
        }

    }
}
