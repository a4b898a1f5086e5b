/*
 * Three states declared in a fixed order. getEntries returns one list, built from values() when
 * the enum class initializes.
 */
package ru.melritra.common;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum ConnectivityStatusState {
    UNKNOWN, DISCONNECTED, CONNECTED;

    private static final ExtendedList $ENTRIES = DateUtils.entriesOf(values());

    @NotNull
    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
