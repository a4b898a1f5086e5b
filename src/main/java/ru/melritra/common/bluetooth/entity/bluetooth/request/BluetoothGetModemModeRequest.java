/*
 * Fixed request passing byte 23 and [0, 0] to makePackages; only that byte differs from the
 * manufacture query.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request;

import app.lists.ListFactory;

public final class BluetoothGetModemModeRequest extends BluetoothBaseRequest {
    public BluetoothGetModemModeRequest() {
        makePackages((byte) 23, ListFactory.listOf(0, 0));
    }
}
