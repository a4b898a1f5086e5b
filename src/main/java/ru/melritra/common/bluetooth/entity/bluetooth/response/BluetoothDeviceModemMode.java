/*
 * Names the two modem modes a device reports, LOADER tagged 0 and BASE tagged 1; getEntries
 * returns them as one list built once from values().
 */
package ru.melritra.common.bluetooth.entity.bluetooth.response;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum BluetoothDeviceModemMode {
    LOADER(0),
    BASE(1);

    BluetoothDeviceModemMode(int value) {}

    @NotNull
    public static ExtendedList<BluetoothDeviceModemMode> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<BluetoothDeviceModemMode> ENTRIES = DateUtils.toExtendedList(values());
}
