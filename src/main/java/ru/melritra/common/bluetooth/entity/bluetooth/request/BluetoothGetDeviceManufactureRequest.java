/*
 * Fixed request with no arguments: makePackages receives the byte 25 and the list [0, 0].
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request;

import app.lists.ListFactory;

public final class BluetoothGetDeviceManufactureRequest extends BluetoothBaseRequest {
    public BluetoothGetDeviceManufactureRequest() {
        makePackages((byte) 25, ListFactory.listOf(0, 0));
    }
}
