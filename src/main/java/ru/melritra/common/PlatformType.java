/*
 * Two platform constants. getEntries returns the same list on every call, built once from values()
 * at class initialization.
 */
package ru.melritra.common;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum PlatformType {
    ANDROID, IOS;

    private static final ExtendedList $ENTRIES = DateUtils.entriesOf(values());

    @NotNull
    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
