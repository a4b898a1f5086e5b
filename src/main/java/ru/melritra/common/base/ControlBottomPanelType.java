/*
 * Names the three kinds of bottom control panel, each tagged with a number, and serves them as one
 * list built from values().
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum ControlBottomPanelType {
    MAP(0),
    EVENTS(1),
    EMPTY(2);

    ControlBottomPanelType(int value) {}

    @NotNull
    public static ExtendedList<ControlBottomPanelType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<ControlBottomPanelType> ENTRIES = DateUtils.toExtendedList(values());
}
