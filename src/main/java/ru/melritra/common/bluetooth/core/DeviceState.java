/*
 * Names three device states, BASE, LOAD and PAIRING; getEntries returns a single list built from
 * values() when the enum loads.
 */
package ru.melritra.common.bluetooth.core;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum DeviceState {
    BASE,
    LOAD,
    PAIRING;


    @NotNull
    public static ExtendedList<DeviceState> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<DeviceState> ENTRIES = DateUtils.toExtendedList(values());
}
