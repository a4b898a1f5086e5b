/*
 * Runs when the Bluetooth service binding completes and hands the service's Bluetooth wrapper to
 * the activity's bluetooth view model. If getService() returns null, setBluetoothInteractor
 * receives null.
 */
package app.pin

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.bluetooth.BluetoothBinder
import ru.melritra.connect.MainActivity
import app.bluetooth.getService

/**
 * Coroutine-free ServiceConnection для Bluetooth-сервиса.
 */
class BluetoothServiceConnection(
    private val activity: MainActivity
) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        // A binder of any other type throws ClassCastException here.
        val binder = service as BluetoothBinder
        activity.bluetoothViewModel.setBluetoothInteractor(
            binder.getService()?.pandoraBluetoothWrapper
        )
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
