/*
 * Two static arithmetic helpers: a four-float formula and an int hash combiner that uses a
 * TextStyle's hashCode.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class MathUtils {
    public static float lerp(float f, float f2, float f3, float f4) {
        // For example, 5, 1, 2, 3 gives (5 - 1) * 2 + 3 = 11.
        return ((f - f2) * f3) + f4;
    }

    public static int combineHash(int i, int i2, TextStyle textStyle) {
        // For example, i = 2, a hash of 3 and i2 = 5 give (2 + 3) * 5 = 25, and int overflow
        // wraps.
        return (i + textStyle.hashCode()) * i2;
    }
}
