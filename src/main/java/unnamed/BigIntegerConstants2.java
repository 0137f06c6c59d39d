/*
 * Holds a single int constant that is set to zero when the class is first initialized.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerConstants2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }
}
