package ru.melritra.common.base;

import app.concurrent.DateUtils;

import org.jetbrains.annotations.NotNull;

import app.collections.ExtendedList;

public enum SkinTypes {
    NOSKIN(0),
    SEDAN(1),
    CROSSOVER(2),
    ELECTRO(3),
    TESLAX(4),
    LEAF(5),
    /// <summary>
    /// мотоцикл
    /// </summary>
    MOTO(20),
    /// <summary>
    /// мотоцикл спорт
    /// </summary>
    MOTO_SPORT(21),
    /// <summary>
    /// легковой 2D
    /// </summary>
    SEDAN_2D(50),
    /// <summary>
    /// Кроссовер 2D
    /// </summary>
    SUV_2D(51),
    /// <summary>
    /// кемпер
    /// </summary>
    CAMPER(1000),
    /// <summary>
    /// Mazda CX5
    /// </summary>
    MAZDA_CX5(200),
    /// <summary>
    /// Мультивэн
    /// </summary>
    MULTIVAN(201),
    /// <summary>
    /// Toyota landcruiser 300
    /// </summary>
    TLC300(202),
    /// <summary>
    /// Грузовик 300
    /// </summary>
    TRUCK(300),
    /// <summary>
    /// Лодка
    /// </summary>
    BOAT(400),
    /// <summary>
    /// EMGRAND
    /// </summary>
    EMGRAND(500),
    /// <summary>
    ///  VX
    /// </summary>
    VX(600),
    /// <summary>
    ///  TLX
    /// </summary>
    TLX(601),
    /// <summary>
    ///  LX
    /// </summary>
    LX(602),
    M5(700),
    M7(701),
    M9(702),
    ZEEKR(800),
    ZEEKR001(801),
    VW_ID4(900);

    /**
     * The number is not stored, and declaration order differs from it: CAMPER(1000) has ordinal
     * 10, before MAZDA_CX5(200) at 11.
     */
    SkinTypes(int value) {}

    /**
     * True only for the nine constants listed; a new electric skin must be added here or it
     * reports false. MOTO, TRUCK and the rest return false.
     */
    public final boolean isElectro() {
        return this == ELECTRO || this == TESLAX || this == LEAF || this == M5 || this == M7 || this == M9 || this == ZEEKR || this == ZEEKR001 || this == VW_ID4;
    }

    @NotNull
    public static ExtendedList<SkinTypes> getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList<SkinTypes> ENTRIES = DateUtils.toExtendedList(values());
}
