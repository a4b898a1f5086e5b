/*
 * Names five fuel readout modes, tagged 0 to 4 in declaration order; getEntries returns one list
 * built once from values().
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum FuelType {
	DISABLE(0),
	PERCENT_CAN(1),
	LITERS_CAN(2),
	LITERS_TANKS(3),
	MILEAGE_RESERVE(4);

    FuelType(int value) {}

    @NotNull
    public static ExtendedList<FuelType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<FuelType> ENTRIES = DateUtils.toExtendedList(values());
}
