/*
 * After Dexter reports the permission check, this starts the Bluetooth service in the foreground
 * and binds the activity to it through its bluetoothServiceConnection. If any permission is
 * denied, nothing is started or bound. Rationale prompts are skipped by continuing the request at
 * once.
 */
package app.pin

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.connect.MainActivity
import ru.melritra.connect.bluetooth.BluetoothService

/**
 * Обработчик разрешений Bluetooth.
 */
class PermissionsListener(
    private val activity: MainActivity
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // Starting the service before binding keeps it running after the activity unbinds.
            ContextCompat.startForegroundService(
                activity.applicationContext,
                Intent(activity, BluetoothService::class.java)
            )
            activity.bindService(
                Intent(activity, BluetoothService::class.java),
                activity.bluetoothServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
