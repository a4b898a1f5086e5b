/*
 * Passes byte 1 and [0xe0, 1, argument] to makePackages; the int cast keeps the sign, so (byte)
 * 0xF0 becomes -16, not 240.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request;

import app.lists.ListFactory;

public final class BluetoothPCBaseRequest extends BluetoothBaseRequest {
    public BluetoothPCBaseRequest(byte vienaPiesteli) {
        makePackages((byte) 1, ListFactory.listOf(0xe0, 1, (int) vienaPiesteli));
    }

}
