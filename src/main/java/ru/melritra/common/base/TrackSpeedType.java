/*
 * Ranks track speed as None, Normal, Warning or Alert; getEntries returns one list made from
 * values(), whose order is the declaration order.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum TrackSpeedType {

    None,
    Normal,
    Warning,
    Alert;

    @NotNull
    public static ExtendedList<TrackSpeedType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<TrackSpeedType> ENTRIES = DateUtils.toExtendedList(values());
}
