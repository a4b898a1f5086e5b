/*
 * Restarts scanning after a pause: it suspends for two seconds, then disconnects. It then requests
 * the location permissions and, on Android 12 and later, Bluetooth scan and connect as well.
 * StartScanPermissionListener starts a new scan only when all of them are granted.
 */
package app.bluetooth.devices

import android.Manifest
import android.os.Build
import com.karumi.dexter.Dexter
import kotlinx.coroutines.delay
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment

suspend fun restartScan(fragment: BluetoothDevicesFragment) {

    // Waits before disconnecting, then asks for permissions and starts a new scan
    delay(2000)
    fragment.bluetoothViewModel.disconnect(true)

    val permissions: ArrayList<String> = ArrayList()

    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    }

    // requireContext throws IllegalStateException if the fragment was detached during the delay.
    Dexter.withContext(fragment.requireContext())
            .withPermissions(permissions)
            .withListener(StartScanPermissionListener(fragment))
            .check()
}
