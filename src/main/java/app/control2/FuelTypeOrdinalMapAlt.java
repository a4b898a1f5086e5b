/*
 * Holds the same FuelType-ordinal table as FuelTypeOrdinalMap: percent-can maps to 1, liters-can
 * to 2, mileage-reserve to 3, and any other ordinal to 0.
 */
package app.control2;

import ru.melritra.common.base.FuelType;

public abstract class FuelTypeOrdinalMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FuelType.values().length];
        // Each lookup has its own try, so one missing enum constant only skips that entry and the
        // rest are still filled.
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
