package ru.melritra.common.bluetooth.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Bluetooth LE peripheral found by a scan. uuid is the address the peripheral is connected by
 * (on Android its MAC address); name is the advertised name, if any.
 */
public final class BluetoothPeripheral {
    @NotNull
    private final String uuid;
    @Nullable
    private final String name;

    public BluetoothPeripheral(@NotNull String uuid, @Nullable String name) {
        this.uuid = uuid;
        this.name = name;
    }

    @NotNull
    public String getUuid() {
        return uuid;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
