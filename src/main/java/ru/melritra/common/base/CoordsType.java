/*
 * Names the coordinate sources Auto, GPS and LBS with numeric tags; getEntries returns one list
 * built once from values().
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum CoordsType {
	Auto(0),
	GPS(1),
	LBS(2);

    CoordsType(int value) {}

    @NotNull
    public static ExtendedList<CoordsType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<CoordsType> ENTRIES = DateUtils.toExtendedList(values());
}
