/*
 * Names map providers with gapped numeric tags 0, 1, 2, 10, 20, 30, so from Apple on a tag differs
 * from ordinal(); getEntries lists all six.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum MapType {
	Google(0),
	Yandex(1),
	Huawei(2),
	Apple(10),
	Baidu(20),
	Pandora(30);

    MapType(int value) {}

    @NotNull
    public static ExtendedList<MapType> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<MapType> ENTRIES = DateUtils.toExtendedList(values());
}
