/*
 * Handles a tap on a scanned peripheral by first stopping the scan and then connecting by the
 * peripheral's uuid. On Android 12 and later, the connection waits until Dexter reports the
 * Bluetooth connect and scan permissions through PermissionsResultListener.
 */
package app.bluetooth.devices

import android.Manifest
import android.os.Build
import com.karumi.dexter.Dexter
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment

class ConnectPeripheralAction(private val fragment: BluetoothDevicesFragment) : (BluetoothPeripheral) -> Unit 
{

    override operator fun invoke(peripheral: BluetoothPeripheral)
    {
        fragment.bluetoothViewModel.stopScan()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            Dexter.withContext(fragment.requireContext())
                .withPermissions(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
                .withListener(PermissionsResultListener(fragment, peripheral))
                .check()
        }
        else 
        {
            // Below Android 12 these Bluetooth permissions are not requested at runtime, so the
            // connection starts at once.
            fragment.bluetoothViewModel.connect(peripheral.uuid)
        }
    }
}
