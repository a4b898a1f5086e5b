/*
 * Lists the three theme choices and exposes them as one shared ExtendedList built once when the
 * enum is initialized.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum AppTheme {
    SYSTEM,
    LIGHT,
    DARK;

    @NotNull
    public static ExtendedList<AppTheme> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<AppTheme> ENTRIES = DateUtils.toExtendedList(values());
}
