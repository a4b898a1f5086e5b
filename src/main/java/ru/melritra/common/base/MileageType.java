/*
 * Names four mileage sources, tagged 0 to 3 in declaration order; getEntries returns one list
 * built once from values().
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum MileageType {
	DISABLE(0),
	CAN_MILES(1),
	CAN_KILOMETERS(2),
	GPS(3);

    MileageType(int value) {}

    @NotNull
    public static ExtendedList<MileageType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<MileageType> ENTRIES = DateUtils.toExtendedList(values());
}
