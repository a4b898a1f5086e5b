/*
 * Lists the selectable interface languages, each entry after SYSTEM tagged with a two-letter
 * lowercase code; getEntries returns a single list made once from values(), whose order is the
 * declaration order.
 */
package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum Languages {
    SYSTEM(""),
    EN("en"),
    RU("ru"),
    DE("de"),
    EL("el"),
    CZ("cz"),
    FR("fr"),
    PT("pt"),
    SK("sk"),
    UK("uk"),
    IT("it"),
    BG("bg"),
    HU("hu"),
    RO("ro"),
    NL("nl"),
    ES("es"),
    UZ("uz"),
    KZ("kz");

    Languages(String code) {}

    @NotNull
    public static ExtendedList<Languages> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<Languages> ENTRIES = DateUtils.toExtendedList(values());
}
