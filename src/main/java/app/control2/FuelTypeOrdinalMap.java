/*
 * Builds a table from FuelType ordinals to the labels 1, 2 and 3 for the percent-can, liters-can
 * and mileage-reserve types; every other ordinal keeps 0.
 */
package app.control2;

import ru.melritra.common.base.FuelType;

public abstract class FuelTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FuelType.values().length];
        // NoSuchFieldError is swallowed, so a FuelType without this constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            mapping[FuelType.PERCENT_CAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FuelType.LITERS_CAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FuelType.MILEAGE_RESERVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
