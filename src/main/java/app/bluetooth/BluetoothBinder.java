/*
 * Binder that carries a BluetoothService reference in a public final field for direct access.
 */
package app.bluetooth;

import android.os.Binder;

import ru.melritra.connect.bluetooth.BluetoothService;

public final class BluetoothBinder extends Binder {
    public final BluetoothService service;

    public BluetoothBinder(BluetoothService service) {
        this.service = service;
    }
}
