/*
 * Fixed request: makePackages gets byte 1 and [0x2a, 1], the same shape BluetoothCommandRequest
 * gives for command 0x2a.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request;

import app.lists.ListFactory;

public final class BluetoothDisableProgramModeRequest extends BluetoothBaseRequest {
    public BluetoothDisableProgramModeRequest() {
        makePackages((byte) 1, ListFactory.listOf(0x2a, 1));
    }
}
