/*
 * Names the three ways a device can connect; getEntries hands out a single list made from values()
 * at class initialization.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum DeviceConnectType {
    NETWORK,
    DUAL,
    ONLY_BLUETOOTH;

    @NotNull
    public static ExtendedList<DeviceConnectType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<DeviceConnectType> ENTRIES = DateUtils.toExtendedList(values());
}
