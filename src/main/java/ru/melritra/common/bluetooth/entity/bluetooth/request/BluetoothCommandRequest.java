/*
 * Hands makePackages the byte 1 and the list [command, 1]; for example, command 5 gives [5, 1].
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request;

import app.lists.ListFactory;

public final class BluetoothCommandRequest extends BluetoothBaseRequest {
    public BluetoothCommandRequest(int command) {
        makePackages((byte) 1, ListFactory.listOf(command, 1));
    }
}
