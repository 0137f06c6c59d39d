/*
 * Builds a lookup table from each RoundingMode ordinal to a case number from 1 to 8, for switch
 * statements over RoundingMode. Each store sits in its own try, so a constant missing at run time
 * leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import java.math.RoundingMode;

public final class RoundingModeSwitchMap {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // The table is sized by the number of constants, so every ordinal is a valid index; unset
        // slots read as 0.
        int[] map = new int[RoundingMode.values().length];

        try {
            map[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            map[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            ;
        }

        $SwitchMap$java$math$RoundingMode = map;
    }
}
