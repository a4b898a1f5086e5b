/*
 * Names where the outside temperature comes from, tagged 0 to 2; getEntries returns one list built
 * once from values().
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum OutTempType {
	DISABLE(0),
	SENSOR(1),
	WEATHER(2);

    OutTempType(int value) {}

    @NotNull
    public static ExtendedList<OutTempType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<OutTempType> ENTRIES = DateUtils.toExtendedList(values());
}
