/*
 * Names two push notification styles, tagged 0 and 1; getEntries returns a single list created
 * from values() at class initialization.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum PushTypes {
	STANDARD(0),
	WITH_SKINS(1);

    PushTypes(int value) {}

    @NotNull
    public static ExtendedList<PushTypes> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<PushTypes> ENTRIES = DateUtils.toExtendedList(values());
}
